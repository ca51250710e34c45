// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
	AIR, SULPHUR, STICK, BOW, BLAZE_ROD, DIAMOND_AXE, STAINED_GLASS_PANE
}
