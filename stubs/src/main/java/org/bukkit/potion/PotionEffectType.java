// Stand-in for the Bukkit server API, which no registry here serves.
package org.bukkit.potion;

public enum PotionEffectType {
	INCREASE_DAMAGE, REGENERATION, SPEED, DAMAGE_RESISTANCE, FIRE_RESISTANCE, JUMP, INVISIBILITY, FAST_DIGGING
}
