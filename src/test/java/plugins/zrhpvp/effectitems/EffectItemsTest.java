/*
 * Checks the whole start-up path: the plugin.yml main class is built and enabled, which writes
 * config.yml under the plugin's data folder and wires the command (shown by the first help line)
 * and the listener (shown by a given Speed item yielding one SPEED effect on right-click).
 */
package plugins.zrhpvp.effectitems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.potion.PotionEffectType;
import org.junit.Test;

public class EffectItemsTest extends PluginFixture {

	@Test
	public void loadsFromPluginYmlAndJoinsCommandAndListener() {
		assertTrue(new File(folder.getRoot(), "EffectItems/config.yml").isFile());

		server.dispatchCommand(steve, "effectitems");
		String help = config.getStringList("Messages.EffectItems").get(0);
		assertEquals(ChatColor.translateAlternateColorCodes('&', help), steve.getMessages().get(0));

		server.dispatchCommand(steve, "effectitems give Steve Speed 1");
		server.getPluginManager().callEvent(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR));
		assertEquals(1, steve.getActivePotionEffects().size());
		assertEquals(PotionEffectType.SPEED, steve.getActivePotionEffects().get(0).getType());
	}
}
