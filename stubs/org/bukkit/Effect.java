// Stand-in for the Bukkit/Spigot 1.8.8 API.
package org.bukkit;

public enum Effect {
	SNOW_SHOVEL
}
