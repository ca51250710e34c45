// Stand-in for Bukkit's InventoryClickEvent: a click on a slot of the inventory the player has open.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	final Player whoClicked;
	final Inventory inventory;
	final int slot;
	public boolean cancelled;

	public InventoryClickEvent(Player whoClicked, int slot) {
		this.whoClicked = whoClicked;
		this.inventory = whoClicked.open;
		this.slot = slot;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getCurrentItem() {
		return slot < 0 ? null : inventory.itemAt(slot);
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
