// Stand-in for Bukkit's PotionEffectType.
package org.bukkit.potion;

public enum PotionEffectType {
	FIRE_RESISTANCE, SPEED, DAMAGE_RESISTANCE, ABSORPTION, REGENERATION
}
