// Stand-in for the Bukkit/Spigot 1.8.8 API.
package org.bukkit;

public enum Sound {
	ANVIL_LAND, LEVEL_UP
}
