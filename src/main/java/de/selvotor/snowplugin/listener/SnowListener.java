package de.selvotor.snowplugin.listener;

import de.selvotor.snowplugin.configs.Config;
import de.selvotor.snowplugin.main.SnowPlugin;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.entity.Player;

public class SnowListener {
	
	/**
	 * Lets it snow around every online player every Ticks ticks while SnowStatus is on. The task
	 * schedules itself again with the current Ticks, so changes from the GUI or a reload show at
	 * once.
	 */
	public static void startParticle() {
		
		Bukkit.getScheduler().scheduleSyncDelayedTask(SnowPlugin.getPlugin(), () -> {
			
			if(Config.getConfig().getBoolean("SnowStatus")) {
				for(Player p : Bukkit.getOnlinePlayers()) {
					p.spigot().playEffect(p.getLocation().add(0, 3, 0), Effect.SNOW_SHOVEL, 0, 0, 6F, 3F, 6F, 0F, Config.particleAnzahl(), 32);
				}
			}
			startParticle();
			
		}, Config.ticks());
		
	}

}
