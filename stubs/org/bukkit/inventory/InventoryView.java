// Stand-in for the Bukkit/Spigot 1.8.8 API.
package org.bukkit.inventory;

public abstract class InventoryView {
	public abstract void close();
	public abstract void setItem(int slot, ItemStack item);
}
