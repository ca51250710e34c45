// Stand-in for Bukkit's World: its entities, explosions and solid blocks.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.Player;

public class World {
	public final List<Entity> entities = new ArrayList<>();
	public final List<String> explosions = new ArrayList<>();
	public final Set<String> solid = new HashSet<>();

	public void setSolid(int x, int y, int z) {
		solid.add(new Location(this, x, y, z).toString());
	}

	public List<Player> getPlayers() {
		List<Player> players = new ArrayList<>();
		for(Entity e : entities) {
			if(e instanceof Player) {
				players.add((Player) e);
			}
		}
		return players;
	}

	public <T extends Entity> T spawn(Location at, Class<T> type) {
		try {
			T entity = type.getConstructor().newInstance();
			entity.location = at;
			entities.add(entity);
			return entity;
		} catch(ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public LightningStrike strikeLightning(Location at) {
		// Here there is no damage or fire, unlike Bukkit's strike.
		return spawn(at, LightningStrike.class);
	}

	public void createExplosion(Location at, float power) {
		createExplosion(at, power, false);
	}

	public void createExplosion(Location at, float power, boolean fire) {
		// Only records the call; Bukkit's explosion also breaks blocks and hurts entities.
		explosions.add(at + " power " + power + " fire " + fire);
	}
}
