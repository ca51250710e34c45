// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

import org.bukkit.Material;

public class Inventory {
	final Object holder;
	final String title;
	public final ItemStack[] items;

	public Inventory(Object holder, int size, String title) {
		this.holder = holder;
		this.title = title;
		items = new ItemStack[size];
	}

	public Object getHolder() {
		return holder;
	}

	public String getTitle() {
		return title;
	}

	public ItemStack itemAt(int slot) {
		return items[slot] == null ? new ItemStack(Material.AIR) : items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	/**
	 * This never stacks and drops overflow, where Bukkit stacks and returns leftovers.
	 */
	public void addItem(ItemStack... added) {
		for(ItemStack item : added) {
			for(int slot = 0; slot < items.length; slot++) {
				if(items[slot] == null) {
					items[slot] = item;
					break;
				}
			}
		}
	}
}
