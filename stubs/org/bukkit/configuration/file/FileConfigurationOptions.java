// Stand-in for the Bukkit/Spigot 1.8.8 API.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	private boolean copyDefaults;

	public boolean copyDefaults() { return copyDefaults; }
	public FileConfigurationOptions copyDefaults(boolean value) { copyDefaults = value; return this; }
}
