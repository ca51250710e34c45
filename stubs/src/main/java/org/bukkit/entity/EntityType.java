// Stand-in for Bukkit's EntityType, one constant per stand-in entity class.
package org.bukkit.entity;

public enum EntityType {
	ARROW, BLAZE, FIREBALL, LIGHTNINGSTRIKE, PLAYER, SKELETON
}
