/*
 * Each test builds the plugin from plugin.yml, gives players permissions under the
 * simpleadminitems prefix, fires the events the game would fire, and then reads results off the
 * world and player objects: entities in spawn order, explosion and particle strings, potion
 * effects, messages, and ban and kick state. The helpers build on one another. join spawns a
 * player, holding sends the command and clicks a menu slot so the item ends up in the held slot,
 * and shoot and hit replay a bow shot and its landing. The plugin manager keeps any handler
 * exception instead of throwing it, so the @After check is what turns such an exception into a
 * failure.
 */
package me.pelsanor.AdminItems;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * One test a job of the plugin, loaded through plugin.yml into the stand-in server and driven as
 * players would drive it.
 */
public class JobsTest {
	/**
	 * JUnit 4 makes a new JobsTest object for every test method, so each test starts with an empty
	 * server, world and error list.
	 */
	Server server = new Server();
	/**
	 * No server holds this world, so entities reach it only through their Location and every
	 * spawned entity needs a location in it.
	 */
	World world = new World();

	@Before
	public void start() throws Exception {
		// Reads plugin.yml from the test class path, builds the main class and creates a command
		// for each name under commands. Only then does it call onEnable, so getCommand inside
		// onEnable finds those commands.
		server.load(getClass().getClassLoader());
	}

	@After
	public void noHandlerFailed() {
		// An empty list prints as [], so this fails on any exception a handler threw during the
		// test, even one that no assertion looked at.
		assertEquals("[]", server.getPluginManager().errors.toString());
	}

	Player join(String... permissions) {
		// Every player spawns at 0,64,0 with yaw 0 and pitch 0, and later tests rely on this for
		// distances and for the Zeus' Stick ray.
		Player p = world.spawn(new Location(world, 0, 64, 0), Player.class);
		for(String permission : permissions) {
			// Each short name gets the plugin's prefix, so join("tntbow") grants
			// simpleadminitems.tntbow and join() grants nothing.
			p.permissions.add("simpleadminitems." + permission);
		}
		return p;
	}

	// A player with these permissions who took the item at this menu slot, so holds it.
	Player holding(int slot, String... permissions) {
		Player p = join(permissions);
		// Without gui the command refuses, and the menu would never open.
		p.permissions.add("simpleadminitems.gui");
		server.dispatchCommand(p, "adminitem");
		// The click event captures p.open when it is built, so it must come after the command. As
		// menuClickGivesItem checks, the first item taken lands in inventory slot 0, which
		// getItemInHand reads because held starts at 0.
		call(new InventoryClickEvent(p, slot));
		return p;
	}

	void call(Object event) {
		// The manager invokes, in registration order, every registered handler whose parameter
		// type accepts this event.
		server.getPluginManager().callEvent(event);
	}

	Arrow shoot(LivingEntity shooter, ItemStack bow) {
		// Spawns the arrow at the shooter's spot with its shooter set, and the shoot event that
		// follows lets the plugin name the arrow by its bow.
		Arrow a = shooter.launchProjectile(Arrow.class);
		call(new EntityShootBowEvent(shooter, bow, a));
		return a;
	}

	void hit(Arrow a) {
		// The arrow moves to z 5 before the hit event, so anything recorded at 0,64,5 came from
		// where the arrow landed, not from the shooter at 0,64,0.
		a.location = new Location(world, 0, 64, 5);
		call(new ProjectileHitEvent(a));
	}

	<T> List<T> all(Class<T> type) {
		List<T> found = new ArrayList<>();
		// Scans in spawn order, so get(0) is the first match spawned.
		for(Entity e : world.entities) {
			if(type.isInstance(e)) {
				found.add(type.cast(e));
			}
		}
		return found;
	}

	@Test
	public void startRegistersListenersAndCommand() {
		List<String> names = new ArrayList<>();
		// The manager adds a listener once per annotated method, so this list also shows that each
		// of the six has exactly one handler, in registration order.
		server.getPluginManager().listeners.forEach(l -> names.add(l.getClass().getSimpleName()));
		assertEquals(Arrays.asList("GuiClick", "LightningBolt", "PlayerInteract", "ShootBow", "ProjectileHit", "BanHammer"), names);
		// The command entry exists only because plugin.yml names adminitem, and onEnable supplied
		// its executor.
		assertTrue(server.commands.get("adminitem").executor instanceof GuiForAdminItems);
	}

	@Test
	public void commandOpensMenu() {
		Player p = join("gui");
		server.dispatchCommand(p, "adminitem");
		assertNull(p.open.getHolder());
		assertEquals("§d§lAdmin Item Selector", p.open.getTitle());
		String slots = "";
		for(int i = 0; i < p.open.items.length; i++) {
			// Each filled slot becomes "index type:data displayName lore enchants", so empty slots
			// drop out and the whole layout fits in one string.
			slots += p.open.items[i] == null ? "" : i + " " + p.open.items[i] + "\n";
		}
		String black = "STAINED_GLASS_PANE:11 §0 null {}\n", white = "STAINED_GLASS_PANE:0 §0 null {}\n", red = "STAINED_GLASS_PANE:14 §0 null {}\n";
		// 45 slots make five rows of nine.
		assertEquals(45, p.open.items.length);
		// Seven items sit at slots 11, 13, 15, 20, 22, 24 and 40, framed by panes, and the {}
		// shows that the menu copies carry no enchantments.
		assertEquals("0 " + black + "1 " + white + "7 " + white + "8 " + black + "9 " + white
				+ "11 SULPHUR:0 §c§lDemolition §4§lBurst [§4N§fo§4w §fW§4i§ft§4h §fE§4x§fp§4l§fo§4s§fi§4o§fn§4s] {}\n"
				+ "13 STICK:0 §e§lZeus' Stick null {}\n15 BLAZE_ROD:0 §4§lHell's §7§lSummoner null {}\n17 " + white + "18 " + red
				+ "20 BOW:0 §c§lT§f§ln§c§lT §6§lBow null {}\n22 BOW:0 §e§lZeus' Bow null {}\n24 BOW:0 §c§lHell's §8§lBow null {}\n"
				+ "26 " + red + "27 " + white + "35 " + white + "36 " + black + "37 " + white
				+ "40 DIAMOND_AXE:0 §4§lBan §c§lHammer [§6§lBe careful who you hit with this] {}\n43 " + white + "44 " + black, slots);

		Player denied = join();
		server.dispatchCommand(denied, "adminitem");
		// The refusal opens nothing and sends exactly this one message.
		assertNull(denied.open);
		assertEquals(Arrays.asList("§c§lYou don't have enough permission to use this command"), denied.messages);
		List<String> console = new ArrayList<>();
		// A method reference makes a sender that is not a player. Its list stays empty, so the
		// command sends such a sender nothing, and it throws nothing either, since dispatchCommand
		// would pass an exception up.
		server.dispatchCommand(console::add, "adminitem");
		assertTrue(console.isEmpty());
	}

	@Test
	public void menuClickGivesItem() {
		Player p = join("gui");
		int given = 0;
		for(int slot : new int[] {11, 13, 15, 20, 22, 24, 40}) {
			// The menu is reopened on each pass because a successful click closes it.
			server.dispatchCommand(p, "adminitem");
			ItemStack shown = p.open.items[slot];
			InventoryClickEvent click = new InventoryClickEvent(p, slot);
			call(click);
			// given counts the items taken so far, and each item lands in the next inventory slot,
			// 0 through 6.
			ItemStack item = p.inventory.items[given++];
			assertTrue(click.cancelled);
			assertNull(p.open);
			assertEquals(shown.type, item.type);
			assertEquals(shown.getItemMeta().getDisplayName(), item.getItemMeta().getDisplayName());
			// Every item gets DURABILITY 500, not only the weapons.
			assertEquals(500, (int) item.getItemMeta().enchants.get(Enchantment.DURABILITY));
			assertEquals("§b§lEnjoy your item", p.messages.get(given - 1));
		}
		// Slot 6 holds the seventh item, taken from menu slot 40 (the Ban Hammer), and it is the
		// only item checked for DAMAGE_ALL.
		assertEquals(500, (int) p.inventory.items[6].getItemMeta().enchants.get(Enchantment.DAMAGE_ALL));

		server.dispatchCommand(p, "adminitem");
		ItemStack unnamed = new ItemStack(Material.STICK);
		// Setting a fresh meta gives a stick whose hasItemMeta is true but whose meta has no
		// display name.
		unnamed.setItemMeta(unnamed.getItemMeta());
		p.open.items[3] = unnamed;
		// Slot 0 is a pane and slot 2 is empty, so getCurrentItem gives AIR, whose getItemMeta is
		// null. Slot 3 is the unnamed stick, and -999 makes getCurrentItem return null. None of
		// these may give an item or close the menu.
		for(int slot : new int[] {0, 2, 3, -999}) {
			call(new InventoryClickEvent(p, slot));
		}
		assertNotNull(p.open);
		// Slot 7 staying empty shows that none of the four clicks gave anything.
		assertNull(p.inventory.items[7]);
		// This chest and the menu both have a null holder, so only the title or the size can tell
		// them apart.
		p.openInventory(Bukkit.createInventory(null, 9, "Chest"));
		InventoryClickEvent click = new InventoryClickEvent(p, 0);
		call(click);
		assertFalse(click.cancelled);
	}

	@Test
	public void zeusStickStrikesTheBlockFaced() {
		// Marks the block ten blocks along +z from the player, which is the way yaw 0 and pitch 0
		// face.
		world.setSolid(0, 64, 10);
		Player p = holding(13, "zeusstick");
		// Three misses in turn: the wrong click, the stick without zeusstick permission, and the
		// permission without the stick.
		call(new PlayerInteractEvent(p, Action.LEFT_CLICK_AIR));
		call(new PlayerInteractEvent(holding(13), Action.RIGHT_CLICK_AIR));
		call(new PlayerInteractEvent(join("zeusstick"), Action.RIGHT_CLICK_AIR));
		assertTrue(all(LightningStrike.class).isEmpty());
		call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR));
		// getTargetBlock steps 0.1 at a time along +z and stops at z 10, so the strike lands on
		// the block, not on the player.
		assertEquals("0.0,64.0,10.0", all(LightningStrike.class).get(0).getLocation().toString());
	}

	@Test
	public void demolitionBurstOnRightClick() {
		Player p = holding(11, "demoburst");
		call(new PlayerInteractEvent(p, Action.LEFT_CLICK_AIR));
		// This player has the permissions but holds nothing, so no effect or explosion may follow.
		call(new PlayerInteractEvent(join("demoburst", "hellsstick"), Action.RIGHT_CLICK_AIR));
		assertTrue(p.effects.isEmpty());
		assertTrue(world.explosions.isEmpty());
		// A right click on a block works as well as a right click in the air.
		call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK));
		// Each entry reads type, duration in ticks, then amplifier, and 12000 ticks is ten minutes
		// at 20 ticks a second.
		assertEquals("[FIRE_RESISTANCE 12000 1, SPEED 12000 5, DAMAGE_RESISTANCE 12000 100, ABSORPTION 12000 100, REGENERATION 12000 100]", p.effects.toString());
		// p sees these particles because it stands at their centre, at distance 0.
		assertEquals("[LAVA 20 at 0.0,64.0,0.0, FLAME 20 at 0.0,64.0,0.0]", p.particles.toString());
		// The blast is centred on the player itself, with power 10 and no fire.
		assertEquals("[0.0,64.0,0.0 power 10.0 fire false]", world.explosions.toString());
	}

	@Test
	public void hellsSummonerLaunchesFireball() {
		Player p = holding(15, "hellsstick");
		// A holder without hellsstick permission gets no fireball.
		call(new PlayerInteractEvent(holding(15), Action.RIGHT_CLICK_AIR));
		assertTrue(all(Fireball.class).isEmpty());
		// The fireball comes on a left click.
		call(new PlayerInteractEvent(p, Action.LEFT_CLICK_AIR));
		Fireball f = all(Fireball.class).get(0);
		assertSame(p, f.shooter);
		// A Fireball starts with incendiary true and yield 1, so false and 0 show that the handler
		// changed both.
		assertFalse(f.incendiary);
		assertEquals(0, f.yield, 0);
		assertEquals("§c§lHell's Fireball", f.customName);
	}

	@Test
	public void tntBowArrowExplodes() {
		Player denied = holding(20);
		// This bow was taken without tntbow permission, so its arrow stays unnamed and its hit
		// makes no explosion.
		Arrow plain = shoot(denied, denied.getItemInHand());
		hit(plain);
		assertNull(plain.customName);
		// A bare bow has no display name, so even a player with every bow permission shoots an
		// unnamed arrow.
		assertNull(shoot(join("tntbow", "zeusbow", "hellsbow"), new ItemStack(Material.BOW)).customName);
		assertTrue(world.explosions.isEmpty());
		Player p = holding(20, "tntbow");
		Arrow a = shoot(p, p.getItemInHand());
		assertEquals("§4§lTnT Arrow", a.customName);
		hit(a);
		// The blast is at the arrow's landing point, 0,64,5, with power 10 and no fire, and the
		// arrow itself is removed.
		assertEquals("[0.0,64.0,5.0 power 10.0 fire false]", world.explosions.toString());
		assertFalse(world.entities.contains(a));
	}

	@Test
	public void zeusBowArrowCallsLightning() {
		Player p = holding(22, "zeusbow");
		Arrow a = shoot(p, p.getItemInHand());
		assertEquals("§e§lZeus' Arrow", a.customName);
		hit(a);
		// The strike lands where the arrow hit, not where p stands.
		assertEquals("0.0,64.0,5.0", all(LightningStrike.class).get(0).getLocation().toString());
		assertEquals(0, all(LightningStrike.class).get(0).fireTicks);
		assertFalse(world.entities.contains(a));
	}

	@Test
	public void hellsBowArrowSummonsBlazes() {
		Player p = holding(24, "hellsbow");
		Skeleton s = world.spawn(new Location(world, 0, 64, 0), Skeleton.class);
		// A skeleton shooting this same bow gets an unnamed arrow.
		Arrow stray = shoot(s, p.getItemInHand());
		assertNull(stray.customName);
		// Naming the skeleton's arrow by hand still summons no blazes, so the name alone does not
		// trigger the summon.
		stray.setCustomName("§c§lHell's Arrow");
		hit(stray);
		assertTrue(all(Blaze.class).isEmpty());
		Arrow a = shoot(p, p.getItemInHand());
		assertEquals("§c§lHell's Arrow", a.customName);
		hit(a);
		// p at 0,64,0 is 5 blocks from the landing point and still receives the particles, so
		// their range is at least 5.
		assertEquals("[EXPLOSION_HUGE 20 at 0.0,64.0,5.0]", p.particles.toString());
		assertFalse(world.entities.contains(a));
		assertEquals(5, all(Blaze.class).size());
		for(Blaze b : all(Blaze.class)) {
			assertEquals("§4§lHell's Guardian", b.customName);
			assertEquals(100, b.maxHealth, 0);
			assertEquals(100, b.health, 0);
		}
		// Five blasts of power 0 at the landing point, one for each blaze.
		assertEquals(Collections.nCopies(5, "0.0,64.0,5.0 power 0.0 fire false").toString(), world.explosions.toString());
	}

	@Test
	public void banHammerBansThePlayerHit() {
		// First a holder without banhammer permission hits spared, then a player with the
		// permission but no hammer does, and neither one bans spared.
		Player denied = holding(40);
		Player spared = join();
		call(new EntityDamageByEntityEvent(denied, spared));
		call(new EntityDamageByEntityEvent(join("banhammer"), spared));
		assertFalse(spared.banned);
		Player p = holding(40, "banhammer");
		Blaze b = world.spawn(new Location(world, 0, 64, 1), Blaze.class);
		call(new EntityDamageByEntityEvent(p, b));
		// A target that is not a player is left in the world.
		assertTrue(world.entities.contains(b));
		Player hit = join();
		call(new EntityDamageByEntityEvent(p, hit));
		assertTrue(hit.banned);
		assertEquals("§c§lYou have been banned", hit.kicked);
		// kickPlayer removes the player from the world's entities, which is why the kick shows
		// here.
		assertFalse(world.entities.contains(hit));
	}

	@Test
	public void particlesReachOnlyPlayersInRange() {
		Player near = join(), far = join();
		// far is 6 blocks from the centre at 0,64,1 and near is 1 block away, so with range 5 only
		// near receives a particle.
		far.location = new Location(world, 0, 64, 7);
		ParticleEffect.FLAME.display(0, 0, 0, 1, 20, new Location(world, 0, 64, 1), 5);
		assertEquals(1, near.particles.size());
		assertTrue(far.particles.isEmpty());
	}
}
