// Stand-in for the Bukkit/Spigot 1.8.8 API.
package org.bukkit.plugin;

import java.io.File;

public interface Plugin {
	File getDataFolder();
}
