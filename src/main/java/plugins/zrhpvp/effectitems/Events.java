/*
 * Turns the renamed items from the give command into consumable potion items. On each right click,
 * in the air or on a block, it rebuilds a template stack for each of eight effects from the config
 * and compares the held item with it. A match applies the configured potion effect and takes one
 * item from the hand. Each template uses a different material, so one click matches at most one
 * template, even though later checks see the hand after an earlier one changed it.
 */
package plugins.zrhpvp.effectitems;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Listener that keeps the plugin only to read its config on every interact event.
 */
public class Events implements Listener {

	private EffectItems plugin;

	public Events(EffectItems plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {

		// Names, times and amplifiers are read on every right click, so templates follow the
		// current config. Items given under an older display name stop matching once the name
		// changes.
		FileConfiguration config = plugin.getConfig();
		Player p = e.getPlayer();
		Action action = e.getAction();

		// Left clicks and physical actions do nothing here. The event is never cancelled, so the
		// click's normal game action still happens alongside the effect.
		if (action.equals(Action.RIGHT_CLICK_AIR) || action.equals(Action.RIGHT_CLICK_BLOCK)) {
			ItemStack strength = new ItemStack(Material.BLAZE_ROD);
			ItemMeta strengthMeta = strength.getItemMeta();
			strengthMeta
					.setDisplayName(ChatColor.translateAlternateColorCodes('&', config.getString("Items.Strength.Name")));
			strength.setItemMeta(strengthMeta);
			// Compared with ItemStack.isSimilar against the template, so the held item needs the same
			// material and display name that the give command sets, in a stack of any size.
			if (p.getItemInHand().isSimilar(strength)) {

				// Time is the PotionEffect duration in ticks and Amplifier is the zero-based
				// level. For example, Time 200 with Amplifier 1 gives Strength II for ten seconds
				// at twenty ticks per second.
				p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, config.getInt("Items.Strength.Time"),
						config.getInt("Items.Strength.Amplifier")));
				// Uses one item by putting a stack of the same material and meta, one smaller, in the
				// hand, or air in place of the last one.
				int amount = p.getItemInHand().getAmount();
				// A held stack of 5 becomes a stack of 4 with the same meta. A stack of 1 would
				// become 0 here, so the ternary puts air in the hand instead.
				ItemStack strengthBeforeUse = new ItemStack(Material.BLAZE_ROD, amount - 1);
				strengthBeforeUse.setItemMeta(strengthMeta);
				p.setItemInHand(amount > 1 ? strengthBeforeUse : new ItemStack(Material.AIR));

			}
			ItemStack regeneration = new ItemStack(Material.GHAST_TEAR);
			ItemMeta regenerationMeta = regeneration.getItemMeta();
			regenerationMeta.setDisplayName(
					ChatColor.translateAlternateColorCodes('&', config.getString("Items.Regeneration.Name")));
			regeneration.setItemMeta(regenerationMeta);
			// The same check-apply-consume steps, with GHAST_TEAR and REGENERATION.
			if (p.getItemInHand().isSimilar(regeneration)) {

				p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION,
						config.getInt("Items.Regeneration.Time"), config.getInt("Items.Regeneration.Amplifier")));
				int amount = p.getItemInHand().getAmount();
				ItemStack regenerationBeforeUse = new ItemStack(Material.GHAST_TEAR, amount - 1);
				regenerationBeforeUse.setItemMeta(regenerationMeta);
				p.setItemInHand(amount > 1 ? regenerationBeforeUse : new ItemStack(Material.AIR));

			}
			ItemStack speed = new ItemStack(Material.SUGAR);
			ItemMeta speedMeta = speed.getItemMeta();
			speedMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', config.getString("Items.Speed.Name")));
			speed.setItemMeta(speedMeta);
			// Sugar gives SPEED with the same single-item consumption.
			if (p.getItemInHand().isSimilar(speed)) {

				p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, config.getInt("Items.Speed.Time"),
						config.getInt("Items.Speed.Amplifier")));
				int amount = p.getItemInHand().getAmount();
				ItemStack speedBeforeUse = new ItemStack(Material.SUGAR, amount - 1); 
				speedBeforeUse.setItemMeta(speedMeta);
				p.setItemInHand(amount > 1 ? speedBeforeUse : new ItemStack(Material.AIR));

			}
			ItemStack resistence = new ItemStack(Material.IRON_INGOT);
			ItemMeta resistenceMeta = resistence.getItemMeta();
			resistenceMeta
					.setDisplayName(ChatColor.translateAlternateColorCodes('&', config.getString("Items.Resistance.Name")));
			resistence.setItemMeta(resistenceMeta);
			// An iron ingot gives DAMAGE_RESISTANCE, read from the Items.Resistance keys.
			if (p.getItemInHand().isSimilar(resistence)) {

				p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE,
						config.getInt("Items.Resistance.Time"), config.getInt("Items.Resistance.Amplifier")));
				int amount = p.getItemInHand().getAmount();
				ItemStack resistenceBeforeUse = new ItemStack(Material.IRON_INGOT, amount - 1);
				resistenceBeforeUse.setItemMeta(resistenceMeta);
				p.setItemInHand(amount > 1 ? resistenceBeforeUse : new ItemStack(Material.AIR));

			}
			ItemStack fireResistence = new ItemStack(Material.MAGMA_CREAM);
			ItemMeta fireResistenceMeta = fireResistence.getItemMeta();
			fireResistenceMeta.setDisplayName(
					ChatColor.translateAlternateColorCodes('&', config.getString("Items.FireResistance.Name")));
			fireResistence.setItemMeta(fireResistenceMeta);
			// Magma cream gives FIRE_RESISTANCE, read from the Items.FireResistance keys.
			if (p.getItemInHand().isSimilar(fireResistence)) {

				p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE,
						config.getInt("Items.FireResistance.Time"), config.getInt("Items.FireResistance.Amplifier")));
				int amount = p.getItemInHand().getAmount();
				ItemStack fireResistenceBeforeUse = new ItemStack(Material.MAGMA_CREAM, amount - 1);
				fireResistenceBeforeUse.setItemMeta(fireResistenceMeta);
				p.setItemInHand(amount > 1 ? fireResistenceBeforeUse : new ItemStack(Material.AIR));

			}
			ItemStack jump = new ItemStack(Material.FEATHER);
			ItemMeta jumpMeta = jump.getItemMeta();
			jumpMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', config.getString("Items.Jump.Name")));
			jump.setItemMeta(jumpMeta);
			// A feather gives JUMP, read from the Items.Jump keys.
			if (p.getItemInHand().isSimilar(jump)) {

				p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, config.getInt("Items.Jump.Time"),
						config.getInt("Items.Jump.Amplifier")));
				int amount = p.getItemInHand().getAmount();
				ItemStack jumpBeforeUse = new ItemStack(Material.FEATHER, amount - 1);
				jumpBeforeUse.setItemMeta(jumpMeta);
				p.setItemInHand(amount > 1 ? jumpBeforeUse : new ItemStack(Material.AIR));

			}
			ItemStack invisibility = new ItemStack(Material.GOLDEN_CARROT);
			ItemMeta invisibilityMeta = invisibility.getItemMeta();
			invisibilityMeta
					.setDisplayName(ChatColor.translateAlternateColorCodes('&', config.getString("Items.Invisibility.Name")));
			invisibility.setItemMeta(invisibilityMeta);
			// A golden carrot gives INVISIBILITY, read from the Items.Invisibility keys.
			if (p.getItemInHand().isSimilar(invisibility)) {

				p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, config.getInt("Items.Invisibility.Time"),
						config.getInt("Items.Invisibility.Amplifier")));
				int amount = p.getItemInHand().getAmount();
				ItemStack invisibilityBeforeUse = new ItemStack(Material.GOLDEN_CARROT, amount - 1);
				invisibilityBeforeUse.setItemMeta(invisibilityMeta);
				p.setItemInHand(amount > 1 ? invisibilityBeforeUse : new ItemStack(Material.AIR));

			}
			ItemStack fastDigging = new ItemStack(Material.GOLD_PICKAXE);
			ItemMeta fastDiggingMeta = fastDigging.getItemMeta();
			fastDiggingMeta
					.setDisplayName(ChatColor.translateAlternateColorCodes('&', config.getString("Items.FastDigging.Name")));
			fastDigging.setItemMeta(fastDiggingMeta);
			// Checked last. A gold pickaxe gives FAST_DIGGING, and a held stack of several
			// pickaxes loses one per click like the others.
			if (p.getItemInHand().isSimilar(fastDigging)) {

				p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, config.getInt("Items.FastDigging.Time"),
						config.getInt("Items.FastDigging.Amplifier")));
				int amount = p.getItemInHand().getAmount();
				ItemStack fastDiggingBeforeUse = new ItemStack(Material.GOLD_PICKAXE, amount - 1); 
				fastDiggingBeforeUse.setItemMeta(fastDiggingMeta);
				p.setItemInHand(amount > 1 ? fastDiggingBeforeUse : new ItemStack(Material.AIR));

			}
		}

	}
}
