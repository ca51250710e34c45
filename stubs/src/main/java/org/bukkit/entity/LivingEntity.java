// Stand-in for Bukkit's LivingEntity.
package org.bukkit.entity;

public abstract class LivingEntity extends Entity {
	public double health = 20, maxHealth = 20;

	/**
	 * Unlike Bukkit, there is no 0-to-max check.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public void setMaxHealth(double maxHealth) {
		this.maxHealth = maxHealth;
	}

	public <T extends Projectile> T launchProjectile(Class<T> type) {
		T projectile = getWorld().spawn(location, type);
		projectile.shooter = this;
		return projectile;
	}
}
