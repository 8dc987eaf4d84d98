/*
 * Sends effectitems command lines through the test server and checks inventories and the exact
 * text each sender gets: a give of every configured item, the help list, and refusals that must
 * give nothing.
 */
package plugins.zrhpvp.effectitems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class CommandsTest extends PluginFixture {

	@Test
	public void giveHandsEachItemNamedAndTellsBoth() {
		for (int i = 0; i < ITEMS.length; i++) {
			// A new target each pass has an empty inventory, so the given stack must land in slot
			// 0.
			Player target = new Player("Target" + i);
			server.addPlayer(target);
			steve.getMessages().clear();
			// The first item is sent as "strength", so the command must match item names
			// regardless of case.
			String item = i == 0 ? ITEMS[i].toLowerCase() : ITEMS[i];
			server.dispatchCommand(steve, "effectitems give Target" + i + " " + item + " 2");

			String name = color("Items." + ITEMS[i] + ".Name");
			ItemStack given = target.getInventory().getItem(0);
			assertEquals(MATERIALS[i], given.getType());
			assertEquals(2, given.getAmount());
			assertEquals(name, given.getItemMeta().getDisplayName());
			// The sender's line has a space before the trailing color code and the receiver's has
			// none, so both formats are checked exactly.
			assertEquals(Arrays.asList("§aYou gave 2 " + name + " §ato Target" + i + "."), steve.getMessages());
			assertEquals(Arrays.asList("§aYou received 2 " + name + "§a."), target.getMessages());
		}
	}

	@Test
	public void helpIsSentOnceAndOnlyWithPermission() {
		List<String> help = new ArrayList<>();
		for (String line : config.getStringList("Messages.EffectItems")) {
			help.add(ChatColor.translateAlternateColorCodes('&', line));
		}
		server.dispatchCommand(steve, "effectitems");
		assertEquals(help, steve.getMessages());
		steve.getMessages().clear();
		// A missing amount here, and a non-numeric one below, both fall back to the help list.
		server.dispatchCommand(steve, "effectitems give Alex");
		assertEquals(help, steve.getMessages());
		steve.getMessages().clear();
		server.dispatchCommand(steve, "effectitems give Alex Speed lots");
		assertEquals(help, steve.getMessages());

		server.dispatchCommand(alex, "effectitems");
		assertEquals(Arrays.asList(color("Messages.NoPermission")), alex.getMessages());
	}

	@Test
	public void refusalsGiveNothing() {
		server.dispatchCommand(alex, "effectitems give Steve Speed 2");
		assertEquals(Arrays.asList(color("Messages.NoPermission")), alex.getMessages());
		assertNull(steve.getInventory().getItem(0));
		assertTrue(steve.getMessages().isEmpty());

		// An unknown target leaves the sender with no message at all.
		server.dispatchCommand(steve, "effectitems give Nobody Speed 2");
		assertTrue(steve.getMessages().isEmpty());
		assertNull(steve.getInventory().getItem(0));

		List<String> console = new ArrayList<>();
		// A method reference makes a non-player sender, since CommandSender has only sendMessage.
		server.dispatchCommand(console::add, "effectitems give Alex Speed 2");
		assertEquals(Arrays.asList("§cYou must be a player."), console);
		assertNull(alex.getInventory().getItem(0));
	}
}
