// Stand-in for Bukkit's Fireball.
package org.bukkit.entity;

public class Fireball extends Projectile {
	public float yield = 1;
	public boolean incendiary = true;

	/**
	 * Only stores the value, since nothing in this stub explodes; in Bukkit the yield sets the
	 * explosion's power on impact.
	 */
	public void setYield(float yield) {
		this.yield = yield;
	}

	public void setIsIncendiary(boolean incendiary) {
		this.incendiary = incendiary;
	}
}
