// Stand-in for the Bukkit/Spigot 1.8.8 API.
package org.bukkit;

public enum Material {
	PAPER, SIGN, STONE_BUTTON, INK_SACK, COMMAND, BARRIER, STAINED_GLASS_PANE
}
