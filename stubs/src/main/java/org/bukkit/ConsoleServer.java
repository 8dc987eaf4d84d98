// Stand-in for a Minecraft server's console: loads the plug-in named by plugin.yml from the class
// path and reads typed lines, "<who> /<command> [args]", "<player> right-click", "<player> left-click"
// or "<player> inventory". Each argument is an online player, "Name" or "Name:perm1,perm2".
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class ConsoleServer {

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		for (String arg : args) {
			String[] parts = arg.split(":", 2);
			server.addPlayer(new Player(parts[0], parts.length > 1 ? parts[1].split(",") : new String[0]));
		}
		server.loadPlugin();
		CommandSender console = message -> System.out.println("[console] " + message);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +", 2);
			if (words.length < 2) {
				continue;
			}
			Player player = server.getPlayer(words[0]);
			if (player == null && !words[0].equalsIgnoreCase("console")) {
				System.out.println("Unknown player: " + words[0]);
			} else if (words[1].startsWith("/")) {
				if (!server.dispatchCommand(player == null ? console : player, words[1].substring(1))) {
					System.out.println("Unknown command: " + words[1]);
				}
			} else if (player == null) {
				System.out.println("The console can only type commands.");
			} else if (words[1].equals("right-click") || words[1].equals("left-click")) {
				// A typed click always fires the air form of its action, so RIGHT_CLICK_BLOCK
				// never reaches listeners from this console, unlike a real server, where clicking
				// a block gives the block form.
				Action action = words[1].equals("right-click") ? Action.RIGHT_CLICK_AIR : Action.LEFT_CLICK_AIR;
				server.getPluginManager().callEvent(new PlayerInteractEvent(player, action));
			} else if (words[1].equals("inventory")) {
				for (ItemStack item : player.getInventory().getContents()) {
					if (item != null) {
						String name = item.getItemMeta().getDisplayName();
						System.out.println("[" + player.getName() + "] " + item.getAmount() + " " + item.getType()
								+ (name == null ? "" : " " + name));
					}
				}
			} else {
				System.out.println("Unknown command: " + words[1]);
			}
		}
	}
}
