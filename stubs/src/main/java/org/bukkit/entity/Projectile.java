// Stand-in for Bukkit's Projectile.
package org.bukkit.entity;

public abstract class Projectile extends Entity {
	public LivingEntity shooter;

	public LivingEntity getShooter() {
		return shooter;
	}
}
