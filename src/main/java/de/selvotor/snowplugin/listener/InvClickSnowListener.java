/*
 * Drives the settings GUI. Only clicks in the inventory with this exact title are handled; each
 * click is cancelled, then the clicked item's display name chooses the action. The actions toggle
 * SnowStatus, change Ticks or Anzahl by one and redraw the matching sign, close the GUI, or reload
 * both configs. Every change is saved to config.yml at once. Any exception, for example from an
 * item without a display name, ends handling silently.
 */
package de.selvotor.snowplugin.listener;

import de.selvotor.snowplugin.configs.Config;
import de.selvotor.snowplugin.configs.MessagesConfig;
import de.selvotor.snowplugin.main.StringList;
import de.selvotor.snowplugin.utils.ItemBuilder;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InvClickSnowListener implements Listener {
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		
		// The clicker is cast to Player before any title check, for every inventory click on the
		// server.
		Player p = (Player)e.getWhoClicked();
		
		try {
			
			// The match includes the colour codes, so the GUI must be opened with exactly this
			// title.
			if(e.getInventory().getName().equals("§bGUI: §fSchneepartikel")) {
				
				e.setCancelled(true);
				
				if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§aAktivieren")) {
					
					// When SnowStatus is already on, nothing is written; the anvil sound and
					// message are the only feedback.
					if(Config.getConfig().getBoolean("SnowStatus") == true) {
						
						p.getOpenInventory().close();
						p.playSound(p.getLocation(), Sound.ANVIL_LAND, 2F, 0);
						p.sendMessage(StringList.snowalreadyon);
						
					} else {
						
						Config.getConfig().set("SnowStatus", true);
						Config.saveConfig();
						
						p.getOpenInventory().close();
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 2F, 0);
						p.sendMessage(StringList.snowon);
						
					}
					
				} else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§cDeaktivieren")) {
					
					if(Config.getConfig().getBoolean("SnowStatus") == false) {
						
						p.getOpenInventory().close();
						p.playSound(p.getLocation(), Sound.ANVIL_LAND, 2F, 0);
						p.sendMessage(StringList.snowalreadyoff);
						
					} else {
						
						Config.getConfig().set("SnowStatus", false);
						Config.saveConfig();
						
						p.getOpenInventory().close();
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 2F, 0);
						p.sendMessage(StringList.snowoff);
						
					}
					
				} else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§o+")) {
					
					// The value is read, stored plus one, saved and then read again, so the sign
					// shows the stored value. For example, Ticks 1 becomes 2 and the sign reads
					// "Ticks: 2".
					Integer ticks = Config.ticks();
					Config.getConfig().set("Ticks", ticks+1);
					Config.saveConfig();
					
					Integer ticksnew = Config.ticks();
					
					// Slot 19 is replaced with a new sign item rather than renaming the existing
					// one.
					p.getOpenInventory().setItem(19, new ItemBuilder(Material.SIGN).setDisplayName("§7Ticks: §b"+ticksnew).build());
					
				} else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§o-")) {
					
					Integer ticks = Config.ticks();
					// No lower limit is applied here, so clicking at 0 stores -1.
					Config.getConfig().set("Ticks", ticks-1);
					Config.saveConfig();
					
					Integer ticksnew = Config.ticks();
					
					p.getOpenInventory().setItem(19, new ItemBuilder(Material.SIGN).setDisplayName("§7Ticks: §b"+ticksnew).build());
					
				} else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§o + ")) {
					
					Integer amount = Config.particleAnzahl();
					Config.getConfig().set("Anzahl", amount+1);
					Config.saveConfig();
					
					Integer amountnew = Config.particleAnzahl();
					
					// Slot 25 holds the particle-count sign, in the same way slot 19 holds the
					// ticks sign.
					p.getOpenInventory().setItem(25, new ItemBuilder(Material.SIGN).setDisplayName("§7Partikelanzahl: §b"+amountnew).build());
					
				} else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§o - ")) {
					
					Integer amount = Config.particleAnzahl();
					Config.getConfig().set("Anzahl", amount-1);
					Config.saveConfig();
					
					Integer amountnew = Config.particleAnzahl();
					
					p.getOpenInventory().setItem(25, new ItemBuilder(Material.SIGN).setDisplayName("§7Partikelanzahl: §b"+amountnew).build());
					
				} else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§4Schließen")) {
					
					p.getOpenInventory().close();
					
				} else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§eReload Config")) {
					
					p.getOpenInventory().close();
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2F, 0);
					
					// Config is reloaded before MessagesConfig, and that reload rebuilds
					// StringList, so rlconfig below is the fresh text.
					Config.reloadConfig();
					MessagesConfig.reloadConfig();
					
					p.sendMessage(StringList.rlconfig);
					
				}
				
			}
			
		} catch (Exception ex) {
			
		}
		
	}

}
