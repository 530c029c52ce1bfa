/*
 * Holds one plug-in and registers things under it. registerCommands fills in a command the server
 * already knows by name. registerEvents builds a listener by reflection and hands it to the
 * plug-in manager with the held plug-in as owner.
 */
package de.selvotor.snowplugin.main.registry;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class RegisterUtils<T extends JavaPlugin> {

	private T plugin;

	public RegisterUtils(T plugin) {
		this.plugin = plugin;
	}

	// The command must be declared in plugin.yml; this sets its executor, description and usage.
	public void registerCommands(String name, String description, CommandExecutor executor, String usage) {
		PluginCommand cmd = plugin.getCommand(name);
		cmd.setExecutor(executor);
		cmd.setDescription(description);
		cmd.setUsage(usage);
	}

	public void registerEvents(Class<? extends Listener> listener) {
		try {
			// getDeclaredConstructor().newInstance() needs a no-argument constructor; if it is
			// missing or fails, the error is only printed and no listener is registered.
			Bukkit.getServer().getPluginManager().registerEvents(listener.getDeclaredConstructor().newInstance(), plugin);
		} catch (ReflectiveOperationException e) {
			e.printStackTrace();
		}
	}

}
