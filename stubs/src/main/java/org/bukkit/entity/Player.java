// Stand-in for the Bukkit server API, which no registry here serves.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender {

	private final String name;
	private final List<String> permissions;
	private final List<String> messages = new ArrayList<>();
	private final List<PotionEffect> effects = new ArrayList<>();
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public List<String> getMessages() {
		return messages;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		// Always slot 0; Bukkit uses the selected hotbar slot.
		ItemStack held = inventory.getItem(0);
		return held == null ? new ItemStack(Material.AIR) : held;
	}

	public void setItemInHand(ItemStack item) {
		inventory.setItem(0, item);
	}

	public void addPotionEffect(PotionEffect effect) {
		// Appends even a repeated type; in Bukkit a player keeps one active effect per type.
		effects.add(effect);
		System.out.println("[" + name + "] effect " + effect.getType() + " " + effect.getDuration() + " "
				+ effect.getAmplifier());
	}

	public List<PotionEffect> getActivePotionEffects() {
		return effects;
	}
}
