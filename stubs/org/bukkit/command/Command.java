// Stand-in for the Bukkit/Spigot 1.8.8 API.
package org.bukkit.command;

public abstract class Command {
	protected String description = "", usageMessage;

	protected Command(String name) { usageMessage = "/" + name; }
	public Command setDescription(String description) { this.description = description; return this; }
	public Command setUsage(String usage) { usageMessage = usage; return this; }
}
