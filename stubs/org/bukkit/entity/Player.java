// Stand-in for the Bukkit/Spigot 1.8.8 API.
package org.bukkit.entity;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;

public interface Player extends HumanEntity {
	void playSound(Location location, Sound sound, float volume, float pitch);
	Spigot spigot();

	class Spigot {
		public void sendMessage(BaseComponent component) { throw new UnsupportedOperationException(); }
		public void playEffect(Location location, Effect effect, int id, int data, float offsetX, float offsetY, float offsetZ, float speed, int particleCount, int radius) { throw new UnsupportedOperationException(); }
	}
}
