package de.selvotor.snowplugin.main;

import de.selvotor.snowplugin.configs.MessagesConfig;

/**
 * Each field is built once, when the class is first used, so MessagesConfig.setupConfig must have
 * run before.
 */
public class StringList {
	
public static String pref = MessagesConfig.getConfig().getString("Prefix").replace("&", "§");
	
	/**
	 * %prefix% is replaced before & codes become §, so "&cX" turns into "§cX".
	 */
	public static String noperm = MessagesConfig.getConfig().getString("KeineRechte").replace("%prefix%", pref).replace("&", "§");
	public static String rlconfig = MessagesConfig.getConfig().getString("ConfigReload").replace("%prefix%", pref).replace("&", "§");
	
	public static String snowon = MessagesConfig.getConfig().getString("SchneeAn").replace("%prefix%", pref).replace("&", "§");
	public static String snowalreadyon = MessagesConfig.getConfig().getString("SchneeBereitsAn").replace("%prefix%", pref).replace("&", "§");
	public static String snowoff = MessagesConfig.getConfig().getString("SchneeAus").replace("%prefix%", pref).replace("&", "§");
	public static String snowalreadyoff = MessagesConfig.getConfig().getString("SchneeBereitsAus").replace("%prefix%", pref).replace("&", "§");

}
