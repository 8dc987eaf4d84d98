package plugins.zrhpvp.effectitems;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Loads the plug-in from plugin.yml into a stand-in server with a temporary plugins folder, as
 * the console server does, with Steve, who may use the command, and Alex, who may not.
 */
abstract class PluginFixture {

	static final String[] ITEMS = { "Strength", "Regeneration", "Speed", "Resistance", "FireResistance", "Jump",
			"Invisibility", "FastDigging" };
	static final Material[] MATERIALS = { Material.BLAZE_ROD, Material.GHAST_TEAR, Material.SUGAR,
			Material.IRON_INGOT, Material.MAGMA_CREAM, Material.FEATHER, Material.GOLDEN_CARROT, Material.GOLD_PICKAXE };

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	Server server;
	FileConfiguration config;
	Player steve = new Player("Steve", "effectitems.effectitems", "effectitems.give");
	Player alex = new Player("Alex");

	@Before
	public void start() throws Exception {
		server = new Server(folder.getRoot());
		server.addPlayer(steve);
		server.addPlayer(alex);
		config = server.loadPlugin().getConfig();
	}

	String color(String path) {
		return ChatColor.translateAlternateColorCodes('&', config.getString(path));
	}
}
