/*
 * Tags arrows shot by players from the three special bows with the custom name that ProjectileHit
 * reads on impact. Each bow needs its own permission. The checks are independent ifs, but a bow
 * has only one display name, so at most one tag applies.
 */
package me.pelsanor.AdminItems;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;

public class ShootBow implements Listener {

	@EventHandler
	public void onEvent(EntityShootBowEvent e) {
		if(e.getEntity() instanceof Player) {
			Player p = (Player) e.getEntity();
			if(p.hasPermission("simpleadminitems.tntbow")) {
				if("§c§lT§f§ln§c§lT §6§lBow".equals(e.getBow().getItemMeta().getDisplayName())) {
					e.getProjectile().setCustomName("§4§lTnT Arrow");
				}
			}
			if(p.hasPermission("simpleadminitems.zeusbow")) {
				if("§e§lZeus' Bow".equals(e.getBow().getItemMeta().getDisplayName())) {
					e.getProjectile().setCustomName("§e§lZeus' Arrow");
				}
			}
			if(p.hasPermission("simpleadminitems.hellsbow")) {
				if("§c§lHell's §8§lBow".equals(e.getBow().getItemMeta().getDisplayName())) {
					e.getProjectile().setCustomName("§c§lHell's Arrow");
				}
			}
		}
	}
}
