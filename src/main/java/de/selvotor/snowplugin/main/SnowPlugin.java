/*
 * Entry point that Bukkit calls when the plugin is enabled and disabled. onEnable stores the
 * instance for the static getPlugin and loads config.yml and messages.yml. It then registers
 * listeners and commands, starts the particle task and prints a console banner. onDisable only
 * prints a matching banner.
 */
package de.selvotor.snowplugin.main;

import de.selvotor.snowplugin.configs.Config;
import de.selvotor.snowplugin.configs.MessagesConfig;
import de.selvotor.snowplugin.listener.SnowListener;
import de.selvotor.snowplugin.main.registry.RegisterCommands;
import de.selvotor.snowplugin.main.registry.RegisterListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class SnowPlugin extends JavaPlugin {
	
private static SnowPlugin plugin;
	
	public void onEnable() {
		
		// This is set first so that code reached from the calls below can use getPlugin.
		plugin = this;
		
		// Must come before everything below: MessagesConfig.setupConfig also builds StringList.
		Config.setupConfig();
		MessagesConfig.setupConfig();
		
		// Both constructors are called only for their side effect; the objects are not kept.
		new RegisterListener();
		new RegisterCommands();
		
		// The particle task starts only after both configuration files and StringList are loaded.
		SnowListener.startParticle();
		
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§7--------------------[§f§lSnowPlugin§r§7]--------------------");
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§aDas Plugin wurde aktiviert!");
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§7--------------------[§f§lSnowPlugin§r§7]--------------------");
		Bukkit.getConsoleSender().sendMessage("");
		
	}
	
	public void onDisable() {
		
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§7--------------------[§f§lSnowPlugin§r§7]--------------------");
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§cDas Plugin wurde deaktiviert!");
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§7--------------------[§f§lSnowPlugin§r§7]--------------------");
		Bukkit.getConsoleSender().sendMessage("");
		
	}
	
	/**
	 * This returns null until onEnable has run.
	 */
	public static SnowPlugin getPlugin() {
		
		return plugin;
		
	}

}
