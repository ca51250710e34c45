// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;

public class JavaPlugin {
	public Server server;

	public Server getServer() {
		return server;
	}

	/**
	 * Reads the server's shared command map, whereas Bukkit gives only commands this plugin
	 * declares and null for another plugin's.
	 */
	public Command getCommand(String name) {
		return server.commands.get(name);
	}

	public void onEnable() {
	}
}
