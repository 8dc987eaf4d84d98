// Stand-in for the Bukkit server API, which no registry here serves.
package org.bukkit;

public enum Material {
	AIR, BLAZE_ROD, GHAST_TEAR, SUGAR, IRON_INGOT, MAGMA_CREAM, FEATHER, GOLDEN_CARROT, GOLD_PICKAXE
}
