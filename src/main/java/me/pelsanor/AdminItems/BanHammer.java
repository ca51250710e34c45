/*
 * Turns a melee hit into a ban. A player with the banhammer permission who damages another player
 * while holding an item whose display name exactly equals the Ban Hammer name from the selector
 * marks the victim banned and kicks them.
 */
package me.pelsanor.AdminItems;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;

public class BanHammer implements Listener{

	@EventHandler
	public void playerHitPlayerEvent(EntityDamageByEntityEvent e) {
		Entity damager = e.getDamager();
		if(damager instanceof Player) {
			Player p = (Player) damager;
			ItemStack heldItem = p.getItemInHand();
			// An item without meta yields null here, which the equals check below never matches.
			String itemname = heldItem.hasItemMeta() ? heldItem.getItemMeta().getDisplayName() : null;
			if(p.hasPermission("simpleadminitems.banhammer") && "§4§lBan §c§lHammer".equals(itemname)) {
				Entity toDamage = e.getEntity();
				if(toDamage instanceof Player) {
					Player toBeBanned = (Player) toDamage;
					toBeBanned.setBanned(true);
					toBeBanned.kickPlayer("§c§lYou have been banned");
				}
			}
		}
	}
}
