package plugins.zrhpvp.effectitems;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's main class, named in plugin.yml. It writes the default config.yml, joins the
 * effectitems command to Commands and registers Events as a listener.
 */
public class EffectItems extends JavaPlugin {

	@Override
	public void onEnable() {
		saveDefaultConfig();
		getCommand("effectitems").setExecutor(new Commands(this));
		getServer().getPluginManager().registerEvents(new Events(this), this);
	}

}
