// Stand-in for Bukkit's Blaze.
package org.bukkit.entity;

public class Blaze extends LivingEntity {
}
