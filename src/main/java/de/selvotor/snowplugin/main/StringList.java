/*
 * Caches the chat messages from messages.yml as ready-to-send strings. The prefix is translated
 * first, and each other message then has %prefix% replaced by it and every & turned into §. For
 * example, "%prefix% &cDafür hast du keine Rechte!" becomes the translated prefix followed by
 * "§cDafür hast du keine Rechte!".
 */
package de.selvotor.snowplugin.main;

import de.selvotor.snowplugin.configs.MessagesConfig;

/**
 * Each field is built again by load whenever MessagesConfig has loaded messages.yml.
 */
public class StringList {
	
public static String pref, noperm, rlconfig, snowon, snowalreadyon, snowoff, snowalreadyoff;
	
	public static void load() {
		
		// The prefix is built before the others because each of them embeds it.
		pref = MessagesConfig.getConfig().getString("Prefix").replace("&", "§");
	
		// Every & is replaced, including any literal ampersand written in a message.
		noperm = MessagesConfig.getConfig().getString("KeineRechte").replace("%prefix%", pref).replace("&", "§");
		rlconfig = MessagesConfig.getConfig().getString("ConfigReload").replace("%prefix%", pref).replace("&", "§");
		
		snowon = MessagesConfig.getConfig().getString("SchneeAn").replace("%prefix%", pref).replace("&", "§");
		snowalreadyon = MessagesConfig.getConfig().getString("SchneeBereitsAn").replace("%prefix%", pref).replace("&", "§");
		snowoff = MessagesConfig.getConfig().getString("SchneeAus").replace("%prefix%", pref).replace("&", "§");
		snowalreadyoff = MessagesConfig.getConfig().getString("SchneeBereitsAus").replace("%prefix%", pref).replace("&", "§");
		
	}

}
