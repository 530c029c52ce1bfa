// Stand-in for the Bukkit/Spigot 1.8.8 API.
package org.bukkit.command;

public final class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name) { super(name); }
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }

	/** Runs the executor; when it returns false, the sender gets the usage, as on a real server. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean success = executor.onCommand(sender, this, label, args);
		if (!success && !usageMessage.isEmpty()) sender.sendMessage(usageMessage.replace("<command>", label));
		return success;
	}
}
