// Stand-in for the Bukkit/Spigot 1.8.8 API.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private File dataFolder;

	/** Set by the stand-in server before onEnable, as a real server does when it loads the plug-in. */
	public final void init(File dataFolder) { this.dataFolder = dataFolder; }
	public File getDataFolder() { return dataFolder; }
	public PluginCommand getCommand(String name) { return Bukkit.getServer().getPluginCommand(name); }
	public void onEnable() {}
	public void onDisable() {}
}
