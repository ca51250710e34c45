package me.pelsanor.AdminItems;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's main class, named in plugin.yml: registers the listeners and the adminitem command.
 * TnTBow is not registered: its empty handler takes EntityEvent, which the server refuses.
 */
public class Main extends JavaPlugin {
	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(new GuiClick(), this);
		getServer().getPluginManager().registerEvents(new LightningBolt(), this);
		getServer().getPluginManager().registerEvents(new PlayerInteract(), this);
		getServer().getPluginManager().registerEvents(new ShootBow(), this);
		getServer().getPluginManager().registerEvents(new ProjectileHit(), this);
		getServer().getPluginManager().registerEvents(new BanHammer(), this);
		getCommand("adminitem").setExecutor(new GuiForAdminItems());
	}
}
