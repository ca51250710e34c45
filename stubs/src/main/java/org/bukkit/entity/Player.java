// Stand-in for Bukkit's Player: records what the server shows and does to the player.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

public class Player extends LivingEntity implements CommandSender {
	public String name;
	public final Set<String> permissions = new HashSet<>();
	public final List<String> messages = new ArrayList<>();
	public final Inventory inventory = new Inventory(this, 36, "Inventory");
	public int held;
	public Inventory open;
	public final List<PotionEffect> effects = new ArrayList<>();
	public final List<String> particles = new ArrayList<>();
	public boolean banned;
	public String kicked;

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.itemAt(held);
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
	}

	public void closeInventory() {
		open = null;
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect);
	}

	public void setBanned(boolean banned) {
		this.banned = banned;
	}

	public void kickPlayer(String message) {
		kicked = message;
		remove();
	}

	public void spawnParticle(Particle particle, Location at, int count, double offsetX, double offsetY, double offsetZ, double speed) {
		// Offsets and speed are dropped here; Bukkit passes them to the client.
		particles.add(particle + " " + count + " at " + at);
	}

	/**
	 * transparent is ignored here, and only blocks marked by World.setSolid stop the walk, while
	 * Bukkit stops at any block outside the set.
	 */
	public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
		double yaw = Math.toRadians(location.yaw), pitch = Math.toRadians(location.pitch);
		Location at = location;
		for(int step = 0; step <= maxDistance * 10; step++) {
			double d = step / 10.0;
			at = new Location(getWorld(), Math.floor(location.x - Math.sin(yaw) * Math.cos(pitch) * d),
					Math.floor(location.y - Math.sin(pitch) * d), Math.floor(location.z + Math.cos(yaw) * Math.cos(pitch) * d));
			if(getWorld().solid.contains(at.toString())) {
				break;
			}
		}
		return new Block(at);
	}
}
