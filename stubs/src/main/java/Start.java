// The start: loads the plugin jar named by the argument into the stand-in server and plays the Zeus' Stick job.
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Start {
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Start.class.getClassLoader()));
		World world = new World();
		Player p = world.spawn(new Location(world, 0, 64, 0), Player.class);
		p.name = "Admin";
		for(String item : "gui zeusstick demoburst hellsstick tntbow zeusbow hellsbow banhammer".split(" ")) {
			p.permissions.add("simpleadminitems." + item);
		}
		System.out.println(p.name + " types /adminitem");
		server.dispatchCommand(p, "adminitem");
		for(int slot = 0; slot < p.open.items.length; slot++) {
			if(p.open.items[slot] != null) {
				System.out.println("menu slot " + slot + ": " + p.open.items[slot]);
			}
		}
		System.out.println(p.name + " clicks slot 13, places a block at 0,64,10 and right-clicks facing it");
		server.getPluginManager().callEvent(new InventoryClickEvent(p, 13));
		world.setSolid(0, 64, 10);
		server.getPluginManager().callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR));
		System.out.println("messages: " + p.messages);
		for(Entity e : world.entities) {
			if(e instanceof LightningStrike) {
				System.out.println("lightning struck at " + e.getLocation());
			}
		}
	}
}
