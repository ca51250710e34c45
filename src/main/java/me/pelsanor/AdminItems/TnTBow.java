/*
 * Declares a listener whose only handler, for entity events, does nothing.
 */
package me.pelsanor.AdminItems;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityEvent;

public class TnTBow implements Listener {
	
	@EventHandler
	public void onShoot(EntityEvent e) {
	}
}
