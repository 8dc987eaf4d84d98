/*
 * Fires interact events at Alex after Steve gives him effect items, checking that each right-click
 * uses one item from the hand and applies that item's configured effect, while left-clicks and
 * unnamed items do nothing.
 */
package plugins.zrhpvp.effectitems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.Test;

public class EventsTest extends PluginFixture {

	/**
	 * Lines up index for index with ITEMS and MATERIALS, so TYPES[2] is the effect expected from
	 * Speed.
	 */
	static final PotionEffectType[] TYPES = { PotionEffectType.INCREASE_DAMAGE, PotionEffectType.REGENERATION,
			PotionEffectType.SPEED, PotionEffectType.DAMAGE_RESISTANCE, PotionEffectType.FIRE_RESISTANCE,
			PotionEffectType.JUMP, PotionEffectType.INVISIBILITY, PotionEffectType.FAST_DIGGING };

	private void click(Player player, Action action) {
		server.getPluginManager().callEvent(new PlayerInteractEvent(player, action));
	}

	@Test
	public void rightClickGivesEachEffectAndUsesOneItem() {
		for (int i = 0; i < ITEMS.length; i++) {
			// The effect list is the player's live list, so clearing it resets him; the previous
			// pass emptied slot 0, so the new stack lands in the hand.
			alex.getActivePotionEffects().clear();
			server.dispatchCommand(steve, "effectitems give Alex " + ITEMS[i] + " 2");
			click(alex, Action.RIGHT_CLICK_AIR);
			ItemStack held = alex.getItemInHand();
			assertEquals(MATERIALS[i], held.getType());
			assertEquals(1, held.getAmount());
			assertEquals(color("Items." + ITEMS[i] + ".Name"), held.getItemMeta().getDisplayName());

			// A block click counts too: it uses the second item, so the hand then reads as AIR.
			click(alex, Action.RIGHT_CLICK_BLOCK);
			assertEquals(Material.AIR, alex.getItemInHand().getType());
			assertEquals(2, alex.getActivePotionEffects().size());
			for (PotionEffect effect : alex.getActivePotionEffects()) {
				assertEquals(TYPES[i], effect.getType());
				// Time is compared with the duration as is, so the config value must pass through
				// unconverted.
				assertEquals(config.getInt("Items." + ITEMS[i] + ".Time"), effect.getDuration());
				assertEquals(config.getInt("Items." + ITEMS[i] + ".Amplifier"), effect.getAmplifier());
			}
		}
	}

	@Test
	public void leftClickAndPlainItemsAreIgnored() {
		server.dispatchCommand(steve, "effectitems give Alex Speed 2");
		ItemStack given = alex.getItemInHand();
		click(alex, Action.LEFT_CLICK_AIR);
		assertEquals(given, alex.getItemInHand());

		// Sugar is Speed's material but has no display name, so matching must rest on more than
		// the material.
		alex.setItemInHand(new ItemStack(Material.SUGAR, 2));
		click(alex, Action.RIGHT_CLICK_AIR);
		assertEquals(new ItemStack(Material.SUGAR, 2), alex.getItemInHand());
		assertTrue(alex.getActivePotionEffects().isEmpty());
	}
}
