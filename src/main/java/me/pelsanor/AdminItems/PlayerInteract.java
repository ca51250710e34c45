/*
 * Reacts to interactions while the player holds one of two selector items. A right click with
 * Demolition Burst, given the demoburst permission, buffs the player, shows particles and sets off
 * an explosion at their feet. Hell's Summoner, given the hellsstick permission, launches a
 * fireball on any interact action, because that branch has no action check.
 */
package me.pelsanor.AdminItems;

import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PlayerInteract implements Listener {
	
	@EventHandler
	public void onEvent(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		ItemStack heldItem = e.getPlayer().getItemInHand();
		String itemname = heldItem.hasItemMeta() ? heldItem.getItemMeta().getDisplayName() : null;
		if(e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
			if(player.hasPermission("simpleadminitems.demoburst")) {
				if("§c§lDemolition §4§lBurst".equals(itemname)) {
					// Each effect lasts 12000 ticks, which is ten minutes at the standard 20 ticks
					// per second. The resistance is applied before the power-10 explosion below
					// goes off at the player's own location.
					e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 12000, 1));
					e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 12000, 5));
					e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 12000, 100));
					e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 12000, 100));
					e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 12000, 100));
					ParticleEffect.LAVA.display(0, 0, 0, 1, 20, e.getPlayer().getLocation(), 5);
					ParticleEffect.FLAME.display(0, 0, 0, 1, 20, e.getPlayer().getLocation(), 5);
					e.getPlayer().getWorld().createExplosion(e.getPlayer().getLocation(), 10F);
				}
			}
		}
		if(player.hasPermission("simpleadminitems.hellsstick")) {
			if("§4§lHell's §7§lSummoner".equals(itemname)) {
				Fireball f = e.getPlayer().launchProjectile(Fireball.class);
				f.setIsIncendiary(false);
				f.setYield(0f);
				f.setCustomName("§c§lHell's Fireball");
			}
		}
	}
}
