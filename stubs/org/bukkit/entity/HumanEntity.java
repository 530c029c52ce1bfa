// Stand-in for the Bukkit/Spigot 1.8.8 API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public interface HumanEntity extends CommandSender {
	Location getLocation();
	InventoryView getOpenInventory();
	InventoryView openInventory(Inventory inventory);
}
