// Stand-in for Bukkit's Block.
package org.bukkit.block;

import org.bukkit.Location;

public class Block {
	final Location location;

	public Block(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		// Gives back the stored Location itself, so changing it moves this block, whereas Bukkit
		// builds a new Location on each call.
		return location;
	}
}
