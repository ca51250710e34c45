/*
 * Calls down lightning where a player looks. A right click, on air or on a block, by a player with
 * the zeusstick permission who is holding the Zeus' Stick strikes the block they target within 200
 * blocks.
 */
package me.pelsanor.AdminItems;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class LightningBolt implements Listener{

	@EventHandler
	public void onPlayerInteractBlock(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if(p.hasPermission("simpleadminitems.zeusstick")) {
			if(e.getAction().equals(Action.RIGHT_CLICK_BLOCK) || e.getAction().equals(Action.RIGHT_CLICK_AIR)) {
				ItemStack heldItem = e.getPlayer().getItemInHand();
				String itemname = heldItem.hasItemMeta() ? heldItem.getItemMeta().getDisplayName() : null;
				if("§e§lZeus' Stick".equals(itemname)) {
					p.getWorld().strikeLightning(p.getTargetBlock(null, 200).getLocation());
				}
			}
		}
	}
}
