// Stand-in for Bukkit's Location.
package org.bukkit;

public class Location {
	final World world;
	public final double x, y, z;
	public float yaw, pitch;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public double distance(Location o) {
		return Math.sqrt((x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z));
	}

	@Override
	public String toString() {
		// Bukkit's toString also gives world, pitch and yaw.
		return x + "," + y + "," + z;
	}
}
