package de.selvotor.snowplugin.configs;

import java.io.File;
import java.io.IOException;

import de.selvotor.snowplugin.main.StringList;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Manages messages.yml in the same way Config manages config.yml. The difference is that it feeds
 * StringList: after each setup or reload, StringList.load rebuilds the cached chat texts from this
 * file. Callers therefore need no separate refresh, but setupConfig must run before anything reads
 * StringList.
 */
public class MessagesConfig {
	
private static File f;
	
	private static FileConfiguration cfg;
	
	public static void setupConfig() {
		
		f = new File(Bukkit.getServer().getPluginManager().getPlugin("SnowPlugin").getDataFolder(), "messages.yml");
		cfg = YamlConfiguration.loadConfiguration(f);
		
		if(!f.exists()) {
			try {
				f.createNewFile();
				} catch (IOException e) {
				
				}
			}
		defaultsConfig();
		getConfig().options().copyDefaults(true);
		saveConfig();
		// This must run after defaultsConfig, so a key absent from the file still returns its
		// default string instead of null inside StringList.load.
		StringList.load();
		
		}
	
	public static FileConfiguration getConfig() {
		
		return cfg;
		
		}
	
	public static void saveConfig() {
		
		try {
			cfg.save(f);
		} catch (IOException e) {
			System.out.println("Die Datei 'messages.yml' konnte nicht gespeichert werden!");
			
		}
		
	}
	
	public static void reloadConfig() {
		
		// A reload neither copies defaults nor saves, so missing keys are not written back to the
		// file. They are still read from the defaults that are registered again on the next line.
		cfg = YamlConfiguration.loadConfiguration(f);
		defaultsConfig();
		StringList.load();
		
	}
	
	public static void defaultsConfig() {
		
		// These texts use & colour codes and the %prefix% placeholder; StringList.load turns &
		// into § and replaces %prefix% with the translated Prefix.
		getConfig().addDefault("Prefix", "&8[&b&lSystem&r&8]&r");
		getConfig().addDefault("KeineRechte", "%prefix% &cDafür hast du keine Rechte!");
		getConfig().addDefault("ConfigReload", "%prefix% &7Die Config für das &bSnowPlugin &7wurde &aneu geladen&7!");
		getConfig().addDefault("SchneeAn", "%prefix% &7Du hast die &fSchneepartikel &aaktiviert&7!");
		getConfig().addDefault("SchneeBereitsAn", "%prefix% &7Die &fSchneepartikel &7sind &cbereits aktiviert&7!");
		getConfig().addDefault("SchneeAus", "%prefix% &7Du hast die &fSchneepartikel &cdeaktiviert&7!");
		getConfig().addDefault("SchneeBereitsAus", "%prefix% &7Die &fSchneepartikel &7sind &cbereits deaktiviert&7!");
		
	}

}
