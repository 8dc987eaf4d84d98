// Stand-in for the Bukkit server API, which no registry here serves.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {

	private final ItemStack[] slots = new ItemStack[36];

	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			int slot = first(item);
			if (slot < 0) {
				slot = first(null);
			}
			if (slot >= 0) {
				int held = slots[slot] == null ? 0 : slots[slot].getAmount();
				// Stacks grow without limit and items with no room are lost; Bukkit caps stacks
				// and returns leftovers.
				slots[slot] = new ItemStack(item.getType(), held + item.getAmount());
				slots[slot].setItemMeta(item.getItemMeta());
			}
		}
	}

	private int first(ItemStack item) {
		for (int i = 0; i < slots.length; i++) {
			if (item == null ? slots[i] == null : item.isSimilar(slots[i])) {
				return i;
			}
		}
		return -1;
	}

	public ItemStack getItem(int slot) {
		return slots[slot];
	}

	public void setItem(int slot, ItemStack item) {
		slots[slot] = item == null || item.getType() == Material.AIR ? null : item;
	}

	public ItemStack[] getContents() {
		return slots.clone();
	}
}
