/*
 * Applies the impact effect of the special arrows. The effect is chosen by the custom name that
 * ShootBow gave the arrow when a player fired it, and other shooters and projectiles pass through
 * untouched. Each branch removes the arrow after its effect.
 */
package me.pelsanor.AdminItems;

import org.bukkit.Location;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

public class ProjectileHit implements Listener {

	@EventHandler
	public void onEvent(ProjectileHitEvent e) {
		if(e.getEntityType().equals(EntityType.ARROW)) {
			if(e.getEntity().getShooter() instanceof Player) {
				if("§4§lTnT Arrow".equals(e.getEntity().getCustomName())) {
					Location loc = e.getEntity().getLocation();
					loc.getWorld().createExplosion(e.getEntity().getLocation(), 10F);
					e.getEntity().remove();
				}
				if("§e§lZeus' Arrow".equals(e.getEntity().getCustomName())) {
					Location loc = e.getEntity().getLocation();
					LightningStrike l = loc.getWorld().strikeLightning(e.getEntity().getLocation());
					l.setFireTicks(0);
					e.getEntity().remove();
				}
				if("§c§lHell's Arrow".equals(e.getEntity().getCustomName())) {
					// The location is read before the arrow is removed and then reused for every
					// spawn.
					Location loc = e.getEntity().getLocation();
					ParticleEffect.EXPLOSION_HUGE.display(0f, 0f, 0f, 1f, 20, loc, 10);
					e.getEntity().remove();
					int t = 0;
					// t runs from 1 to 5, so one hit spawns five blazes with 100 health each, each
					// paired with a zero-power explosion without fire.
					while(t < 5) {
						t++;
						Blaze b = loc.getWorld().spawn(loc, Blaze.class);
						b.setCustomName("§4§lHell's Guardian");
						b.setMaxHealth(100);
						b.setHealth(100);
						loc.getWorld().createExplosion(loc, 0f, false);
					}
					
				}
			}
		}
	}
}
