// Stand-in for the Bukkit/Spigot 1.8.8 API.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Bukkit's Server interface declares many more methods than these.
 */
public interface Server {
	PluginManager getPluginManager();
	ConsoleCommandSender getConsoleSender();
	Inventory createInventory(InventoryHolder owner, int size, String title);
	BukkitScheduler getScheduler();
	Collection<? extends Player> getOnlinePlayers();
	PluginCommand getPluginCommand(String name);
}
