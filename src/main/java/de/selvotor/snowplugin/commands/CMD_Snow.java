/*
 * Handles the /snow command for senders with the "snow" permission. With no arguments a player is
 * passed to CreateInv.Snow, while any other sender gets a "players only" reply. "help" prints a
 * help block whose entries show hover text through TitleAPI. "config reload" reloads config.yml
 * and messages.yml. Any other argument pattern produces no reply.
 */
package de.selvotor.snowplugin.commands;

import de.selvotor.snowplugin.configs.Config;
import de.selvotor.snowplugin.configs.MessagesConfig;
import de.selvotor.snowplugin.main.StringList;
import de.selvotor.snowplugin.utils.CreateInv;
import de.selvotor.snowplugin.utils.TitleAPI;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Snow implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		
		// Every branch sits behind this check, so a sender without the permission only ever sees
		// StringList.noperm.
		if(cs.hasPermission("snow")) {
			
			if(args.length == 0) {
				
				if(cs instanceof Player) {
					
					Player p = (Player)cs;
					CreateInv.Snow(p);
					
		        } else {
		        	
		        	cs.sendMessage(StringList.pref + "§cFür diesen Befehl musst du ein Spieler sein!");
		        	
		        }
				
			} else if(args.length == 1) {
				
				if(args[0].equalsIgnoreCase("help")) {
					
					// The help block is sent only to players; a console sender typing "/snow help"
					// gets no output at all.
					if(cs instanceof Player) {
						
						Player p = (Player)cs;
						p.sendMessage("");
						p.sendMessage("§8----------§f§lSnowPlugin§r§8----------");
						p.sendMessage(" ");
						p.sendMessage("§6Hilfe §7für §bSnowPlugin:");
						p.sendMessage("§7Maushover über einen Befehl um mehr §6Informationen §7zu erhalten!");
						p.sendMessage(" ");
						TitleAPI.sendMessageWithChatHover(p, "  §7-§b/snow help", "§bZeigt diese Hilfe", "/snow help");
						TitleAPI.sendMessageWithChatHover(p, "  §7-§b/snow", "§bÖffnet eine GUI für allgemeine Einstellungen", "/snow");
						TitleAPI.sendMessageWithChatHover(p, "  §7-§b/snow config reload", "§bLädt die config.yml & messages.yml Datei neu", "/snow config reload");
						p.sendMessage(" ");
						TitleAPI.sendMessageWithChatHover(p, "  §7-§bTicks", "§bIn der Click-GUI änderbar", "/snow");
						TitleAPI.sendMessageWithChatHover(p, "  §7-§bAnzahl der Partikel", "§bIn der Click-GUI änderbar", "/snow");
						p.sendMessage(" ");
						p.sendMessage(" §7©CopyRight §byNordwind");
						p.sendMessage(" ");
						p.sendMessage("§8----------§f§lSnowPlugin§r§8----------");
						p.sendMessage(" ");
						
					}
					
				}
				
			} else if (args.length == 2) {
				
				if(args[0].equalsIgnoreCase("config")) {
					
					if(args[1].equalsIgnoreCase("reload")) {
						
						// MessagesConfig.reloadConfig also rebuilds StringList, so rlconfig below
						// already comes from the freshly loaded messages.yml.
						Config.reloadConfig();
						MessagesConfig.reloadConfig();
						
						cs.sendMessage(StringList.rlconfig);
						
					}
					
				}
				
			}
			
		} else {
			
			cs.sendMessage(StringList.noperm);
			
		}
		
		// The method returns true on every path, so Bukkit never falls back to a usage message,
		// even for unknown arguments.
		return true;
		
	}

}
