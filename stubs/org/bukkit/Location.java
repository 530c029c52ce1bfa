// Stand-in for the Bukkit/Spigot 1.8.8 API.
package org.bukkit;

public class Location {
	private double x, y, z;

	/**
	 * Unlike Bukkit's Location, this holds no world.
	 */
	public Location(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public Location add(double x, double y, double z) { this.x += x; this.y += y; this.z += z; return this; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
}
