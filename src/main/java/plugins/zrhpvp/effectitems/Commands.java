/*
 * Handles the plugin command for players. With no arguments it prints the configured help lines.
 * With give <player> <item> <amount> it builds a stack of a fixed material, renames it from the
 * config and adds it to an online player's inventory. Permissions effectitems.effectitems and
 * effectitems.give gate the two paths. All text comes from Messages.* and Items.* keys with &
 * colour codes translated. The material and display name set here are what Events.java compares
 * the held item against, so the two files' item tables must stay in step.
 */
package plugins.zrhpvp.effectitems;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Command executor that keeps the plugin only to read its config on each call.
 */
public class Commands implements CommandExecutor {

	private EffectItems plugin;

	public Commands(EffectItems plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Fetched once per call and used for every message and item name below.
		FileConfiguration config = plugin.getConfig();

		// Non-player senders, such as the console, are refused before any arguments are parsed,
		// because the sender is cast to Player right after.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cYou must be a player."));
			return true;
		}
		Player p = (Player) sender;
		// With no arguments, each entry of the Messages.EffectItems list is sent as its own chat
		// line. A missing key gives an empty list and so no output.
		if (args.length == 0){
			if(p.hasPermission("effectitems.effectitems")){
				for(String ei : config.getStringList("Messages.EffectItems")){
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', ei));
			}
			} else{
				// NoPermission is sent on this path and on the give path only. The fallback branch
				// below stays silent instead.
				p.sendMessage(ChatColor.translateAlternateColorCodes('&',
					config.getString("Messages.NoPermission")));
			}

		} else if (args.length == 4 && args[3].matches("-?\\d{1,9}")) {
			// Expected form is give <player> <item> <amount>. For example, "give somePlayer Speed 16"
			// puts sixteen sugar named by Items.Speed.Name into that player's inventory.
			// Looks up an online player by name; gives null when no online player matches.
			Player a = Bukkit.getPlayer(args[1]);
			// The pattern allows an optional minus sign and at most nine digits. The largest
			// accepted value, 999999999, still fits an int, so parseInt cannot throw here.
			int amount = Integer.parseInt(args[3]);
			// When the first word is not give, this four-argument path ends with no reply.
			if (args[0].equalsIgnoreCase("give")) {
			if(p.hasPermission("effectitems.give")){
				// An offline or unknown target ends the command silently, with no message to the
				// sender.
				if (a == null) {
					return true;
				}
				// The item word is matched case-insensitively against eight fixed names, and every
				// branch follows these same steps. A word that matches none adds nothing and sends
				// nothing.
				if (args[2].equalsIgnoreCase("Strength")) {

					// The material and the translated display name together form the identity
					// Events.java checks with isSimilar. Changing either here without changing it
					// there makes the item unusable.
					ItemStack strength = new ItemStack(Material.BLAZE_ROD, amount);
					ItemMeta strengthMeta = strength.getItemMeta();
					strengthMeta.setDisplayName(
							ChatColor.translateAlternateColorCodes('&', config.getString("Items.Strength.Name")));
					strength.setItemMeta(strengthMeta);
					a.getInventory().addItem(strength);
					// {itemgived} is replaced with the raw config name before & codes are
					// translated, so colour codes inside the item name also show in the message.
					// {amount} is the text as typed: "016" is shown as 016 while the stack holds
					// 16.
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							config.getString("Messages.ItemGived-Sender").replace("{itemgived}",
									config.getString("Items.Strength.Name")).replace("{player}", a.getName()).replace("{amount}", args[3])));
					// The receiver message fills only {itemgived} and {amount}; a {player}
					// placeholder in it stays as literal text.
					a.sendMessage(ChatColor.translateAlternateColorCodes('&',
							config.getString("Messages.ItemGived-Receiver").replace("{itemgived}",
									config.getString("Items.Strength.Name")).replace("{amount}", args[3])));
				}
				if (args[2].equalsIgnoreCase("Regeneration")) {
					ItemStack regeneration = new ItemStack(Material.GHAST_TEAR, amount);
					ItemMeta regenerationMeta = regeneration.getItemMeta();
					regenerationMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',
							config.getString("Items.Regeneration.Name")));
					regeneration.setItemMeta(regenerationMeta);
					a.getInventory().addItem(regeneration);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							config.getString("Messages.ItemGived-Sender").replace("{itemgived}",
									config.getString("Items.Regeneration.Name")).replace("{player}", a.getName()).replace("{amount}", args[3])));
					a.sendMessage(ChatColor.translateAlternateColorCodes('&',
							config.getString("Messages.ItemGived-Receiver").replace("{itemgived}",
									config.getString("Items.Regeneration.Name")).replace("{amount}", args[3])));
				}
				if (args[2].equalsIgnoreCase("Speed")) {
					ItemStack speed = new ItemStack(Material.SUGAR, amount);
					ItemMeta speedMeta = speed.getItemMeta();
					speedMeta
							.setDisplayName(ChatColor.translateAlternateColorCodes('&', config.getString("Items.Speed.Name")));
					speed.setItemMeta(speedMeta);
					a.getInventory().addItem(speed);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							config.getString("Messages.ItemGived-Sender").replace("{itemgived}", config.getString("Items.Speed.Name")).replace("{player}", a.getName()).replace("{amount}", args[3])));
					a.sendMessage(ChatColor.translateAlternateColorCodes('&',
							config.getString("Messages.ItemGived-Receiver").replace("{itemgived}", config.getString("Items.Speed.Name")).replace("{amount}", args[3])));
				}
				// The remaining branches repeat the Strength steps with their own material and
				// Items.<name>.Name key.
				if (args[2].equalsIgnoreCase("Resistance")) {
					ItemStack resistence = new ItemStack(Material.IRON_INGOT, amount);
					ItemMeta resistenceMeta = resistence.getItemMeta();
					resistenceMeta.setDisplayName(
							ChatColor.translateAlternateColorCodes('&', config.getString("Items.Resistance.Name")));
					resistence.setItemMeta(resistenceMeta);
					a.getInventory().addItem(resistence);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							config.getString("Messages.ItemGived-Sender").replace("{itemgived}",
									config.getString("Items.Resistance.Name")).replace("{player}", a.getName()).replace("{amount}", args[3])));
					a.sendMessage(ChatColor.translateAlternateColorCodes('&',
							config.getString("Messages.ItemGived-Receiver").replace("{itemgived}",
									config.getString("Items.Resistance.Name")).replace("{amount}", args[3])));
				}
				if (args[2].equalsIgnoreCase("FireResistance")) {
					ItemStack fireResistence = new ItemStack(Material.MAGMA_CREAM, amount);
					ItemMeta fireResistenceMeta = fireResistence.getItemMeta();
					fireResistenceMeta.setDisplayName(
							ChatColor.translateAlternateColorCodes('&', config.getString("Items.FireResistance.Name")));
					fireResistence.setItemMeta(fireResistenceMeta);
					a.getInventory().addItem(fireResistence);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							config.getString("Messages.ItemGived-Sender").replace("{itemgived}",
									config.getString("Items.FireResistance.Name")).replace("{player}", a.getName()).replace("{amount}", args[3])));
					a.sendMessage(ChatColor.translateAlternateColorCodes('&',
							config.getString("Messages.ItemGived-Receiver").replace("{itemgived}",
									config.getString("Items.FireResistance.Name")).replace("{amount}", args[3])));
				}
				if (args[2].equalsIgnoreCase("Jump")) {
					ItemStack jump = new ItemStack(Material.FEATHER, amount);
					ItemMeta jumpMeta = jump.getItemMeta();
					jumpMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', config.getString("Items.Jump.Name")));
					jump.setItemMeta(jumpMeta);
					a.getInventory().addItem(jump);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							config.getString("Messages.ItemGived-Sender").replace("{itemgived}", config.getString("Items.Jump.Name")).replace("{player}", a.getName()).replace("{amount}", args[3])));
					a.sendMessage(ChatColor.translateAlternateColorCodes('&',
							config.getString("Messages.ItemGived-Receiver").replace("{itemgived}", config.getString("Items.Jump.Name")).replace("{amount}", args[3])));
				}
				if (args[2].equalsIgnoreCase("Invisibility")) {
					ItemStack invisibility = new ItemStack(Material.GOLDEN_CARROT, amount);
					ItemMeta invisibilityMeta = invisibility.getItemMeta();
					invisibilityMeta.setDisplayName(
							ChatColor.translateAlternateColorCodes('&', config.getString("Items.Invisibility.Name")));
					invisibility.setItemMeta(invisibilityMeta);
					a.getInventory().addItem(invisibility);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							config.getString("Messages.ItemGived-Sender").replace("{itemgived}",
									config.getString("Items.Invisibility.Name")).replace("{player}", a.getName()).replace("{amount}", args[3])));
					a.sendMessage(ChatColor.translateAlternateColorCodes('&',
							config.getString("Messages.ItemGived-Receiver").replace("{itemgived}",
									config.getString("Items.Invisibility.Name")).replace("{amount}", args[3])));
				}
				if (args[2].equalsIgnoreCase("FastDigging")) {
					ItemStack fastDigging = new ItemStack(Material.GOLD_PICKAXE, amount);
					ItemMeta fastDiggingMeta = fastDigging.getItemMeta();
					fastDiggingMeta.setDisplayName(
							ChatColor.translateAlternateColorCodes('&', config.getString("Items.FastDigging.Name")));
					fastDigging.setItemMeta(fastDiggingMeta);
					a.getInventory().addItem(fastDigging);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							config.getString("Messages.ItemGived-Sender").replace("{itemgived}",
									config.getString("Items.FastDigging.Name")).replace("{player}", a.getName()).replace("{amount}", args[3])));
					a.sendMessage(ChatColor.translateAlternateColorCodes('&',
							config.getString("Messages.ItemGived-Receiver").replace("{itemgived}",
									config.getString("Items.FastDigging.Name")).replace("{amount}", args[3])));
				}
			}else{
				// Reached only when the first word is give, so a player lacking effectitems.give
				// is told so only for a well-formed give command.
				p.sendMessage(ChatColor.translateAlternateColorCodes('&',
						config.getString("Messages.NoPermission")));
			}
		}	
		}else{
			// Reached for any argument count other than zero and four, and for an amount that is not
			// a whole number. Players without effectitems.effectitems get no reply on this path.
			if(p.hasPermission("effectitems.effectitems")){
				for(String ei : config.getStringList("Messages.EffectItems")){
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', ei));
			}
			}
		}
		
		// Every path returns true, so Bukkit never shows the command's usage text.
		return true;
	}

}
