// Stand-in for Bukkit's Entity.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public abstract class Entity {
	public Location location;
	public String customName;
	public int fireTicks;

	public EntityType getType() {
		// LightningStrike gives LIGHTNINGSTRIKE here; Bukkit's constant is LIGHTNING.
		return EntityType.valueOf(getClass().getSimpleName().toUpperCase());
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public void setCustomName(String name) {
		customName = name;
	}

	public String getCustomName() {
		return customName;
	}

	public void setFireTicks(int ticks) {
		fireTicks = ticks;
	}

	public void remove() {
		getWorld().entities.remove(this);
	}
}
