// Stand-in for the Bukkit/Spigot 1.8.8 API.
package org.bukkit.inventory;

public interface Inventory {
	String getName();
	void setItem(int index, ItemStack item);
}
