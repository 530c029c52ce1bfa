/*
 * Holds config.yml as static state shared by the command, the GUI listener and the particle code.
 * setupConfig must run first, because it binds the file and loads it before getConfig, saveConfig
 * or the readers touch the null fields. It then registers defaults for SnowStatus, Anzahl and
 * Ticks and writes them out.
 */
package de.selvotor.snowplugin.configs;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {

	private static File f;
	private static FileConfiguration cfg;
	
	public static void setupConfig() {
		
		f = new File(Bukkit.getServer().getPluginManager().getPlugin("SnowPlugin").getDataFolder(), "config.yml");
		// The file is loaded before it is created; a missing file yields an empty configuration,
		// and the defaults below fill it.
		cfg = YamlConfiguration.loadConfiguration(f);
		
		if(!f.exists()) {
			try {
				f.createNewFile();
				} catch (IOException e) {
				
				}
			}
		defaultsConfig();
		// copyDefaults makes the next save write the defaults into the file, so a fresh config.yml
		// gets SnowStatus false, Anzahl 60 and Ticks 1.
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		}
	
	public static FileConfiguration getConfig() {
		
		return cfg;
		
		}
	
	public static void saveConfig() {
		
		try {
			cfg.save(f);
		} catch (IOException e) {
			System.out.println("Die Datei 'config.yml' konnte nicht gespeichert werden!");
			
		}
		
	}
	
	public static void reloadConfig() {
		
		// The defaults are added again, so a key removed from the file reads its default.
		cfg = YamlConfiguration.loadConfiguration(f);
		defaultsConfig();
		
	}
	
	public static void defaultsConfig() {
		
		getConfig().addDefault("SnowStatus", false);
		getConfig().addDefault("Anzahl", 60);
		getConfig().addDefault("Ticks", 1);
		
	}
	
	public static Integer particleAnzahl() {
		
		return Config.getConfig().getInt("Anzahl");
		
	}
	
	public static Integer ticks() {
		
		return Config.getConfig().getInt("Ticks");
		
	}
	
}
