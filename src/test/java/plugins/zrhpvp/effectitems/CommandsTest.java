package plugins.zrhpvp.effectitems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CommandsTest {

	static final String[] ITEMS = { "Strength", "Regeneration", "Speed", "Resistance", "FireResistance", "Jump",
			"Invisibility", "FastDigging" };
	static final Material[] MATERIALS = { Material.BLAZE_ROD, Material.GHAST_TEAR, Material.SUGAR,
			Material.IRON_INGOT, Material.MAGMA_CREAM, Material.FEATHER, Material.GOLDEN_CARROT, Material.GOLD_PICKAXE };

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Server server;
	private FileConfiguration config;
	private Player steve = new Player("Steve", "effectitems.effectitems", "effectitems.give");
	private Player alex = new Player("Alex");

	@Before
	public void start() throws Exception {
		server = new Server(folder.getRoot());
		server.addPlayer(steve);
		server.addPlayer(alex);
		config = server.loadPlugin().getConfig();
	}

	private String color(String path) {
		return ChatColor.translateAlternateColorCodes('&', config.getString(path));
	}

	@Test
	public void giveHandsEachItemNamedAndTellsBoth() {
		for (int i = 0; i < ITEMS.length; i++) {
			Player target = new Player("Target" + i);
			server.addPlayer(target);
			steve.getMessages().clear();
			String item = i == 0 ? ITEMS[i].toLowerCase() : ITEMS[i];
			server.dispatchCommand(steve, "effectitems give Target" + i + " " + item + " 2");

			String name = color("Items." + ITEMS[i] + ".Name");
			ItemStack given = target.getInventory().getItem(0);
			assertEquals(MATERIALS[i], given.getType());
			assertEquals(2, given.getAmount());
			assertEquals(name, given.getItemMeta().getDisplayName());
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
		server.dispatchCommand(steve, "effectitems give Alex");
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

		server.dispatchCommand(steve, "effectitems give Nobody Speed 2");
		assertTrue(steve.getMessages().isEmpty());
		assertNull(steve.getInventory().getItem(0));

		List<String> console = new ArrayList<>();
		server.dispatchCommand(console::add, "effectitems give Alex Speed 2");
		assertEquals(Arrays.asList("§cYou must be a player."), console);
		assertNull(alex.getInventory().getItem(0));
	}
}
