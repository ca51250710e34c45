package me.pelsanor.AdminItems;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Player;

/**
 * The particles the items show, each through Bukkit's particle of the same name.
 */
public enum ParticleEffect {
	LAVA, FLAME, EXPLOSION_HUGE;

	// Shows the particles to every player in the centre's world within range blocks of it.
	public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, double range) {
		for(Player p : center.getWorld().getPlayers()) {
			if(p.getLocation().distance(center) <= range) {
				p.spawnParticle(Particle.valueOf(name()), center, amount, offsetX, offsetY, offsetZ, speed);
			}
		}
	}
}
