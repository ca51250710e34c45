/*
 * Turns clicks in the admin item selector window into item grants. The window is recognised by
 * having no holder and the selector title, the same title GuiForAdminItems opens it with. Every
 * click there is cancelled, so the displayed icons cannot be taken. The clicked icon's display
 * name picks which item to build, so each name here must match both the icon name in
 * GuiForAdminItems and the name that item's listener checks when it is used.
 */
package me.pelsanor.AdminItems;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GuiClick implements Listener {
	@EventHandler
	public void onEvent(InventoryClickEvent e) {
		if(e.getInventory().getHolder() == null && e.getInventory().getTitle().equals("§d§lAdmin Item Selector")) {
			// Cancelling before any other check means that clicks on border panes or empty slots
			// move nothing either.
			e.setCancelled(true);
			// A click outside the window, on an empty slot or on an unnamed item has no name to match.
			if(e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
				return;
			}
			// The border panes carry a display name, so they pass the check above, match no branch
			// below and do nothing. Each branch builds a fresh item rather than handing over the
			// icon, so the icon's lore is not carried over. The true flag lets unbreaking go to
			// level 500, past its normal cap.
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§e§lZeus' Stick")) {
				ItemStack zeusStick = new ItemStack(Material.STICK);
				ItemMeta zeusStickMeta = zeusStick.getItemMeta();
				zeusStickMeta.setDisplayName("§e§lZeus' Stick");
				zeusStickMeta.addEnchant(Enchantment.DURABILITY, 500, true);
				zeusStick.setItemMeta(zeusStickMeta);
				// The item goes into the clicker's own inventory, then the window closes, so
				// another item needs the command run again.
				e.getWhoClicked().getInventory().addItem(zeusStick);
				e.getWhoClicked().closeInventory();
				e.getWhoClicked().sendMessage("§b§lEnjoy your item");
			}
			// The same pattern repeats for each remaining item. Only the material, the name and,
			// for the hammer, an extra enchant differ.
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§c§lDemolition §4§lBurst")) {
				ItemStack demolitionItem = new ItemStack(Material.SULPHUR);
				ItemMeta demolitionMeta = demolitionItem.getItemMeta();
				demolitionMeta.setDisplayName("§c§lDemolition §4§lBurst");
				demolitionMeta.addEnchant(Enchantment.DURABILITY, 500, true);
				demolitionItem.setItemMeta(demolitionMeta);
				e.getWhoClicked().getInventory().addItem(demolitionItem);
				e.getWhoClicked().closeInventory();
				e.getWhoClicked().sendMessage("§b§lEnjoy your item");
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§c§lT§f§ln§c§lT §6§lBow")) {
				ItemStack tntBow = new ItemStack(Material.BOW);
				ItemMeta tntBowMeta = tntBow.getItemMeta();
				tntBowMeta.setDisplayName("§c§lT§f§ln§c§lT §6§lBow");
				tntBowMeta.addEnchant(Enchantment.DURABILITY, 500, true);
				tntBow.setItemMeta(tntBowMeta);
				e.getWhoClicked().getInventory().addItem(tntBow);
				e.getWhoClicked().closeInventory();
				e.getWhoClicked().sendMessage("§b§lEnjoy your item");
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§e§lZeus' Bow")) {
				ItemStack zeusBow = new ItemStack(Material.BOW);
				ItemMeta zeusBowMeta = zeusBow.getItemMeta();
				zeusBowMeta.setDisplayName("§e§lZeus' Bow");
				zeusBowMeta.addEnchant(Enchantment.DURABILITY, 500, true);
				zeusBow.setItemMeta(zeusBowMeta);
				e.getWhoClicked().getInventory().addItem(zeusBow);
				e.getWhoClicked().closeInventory();
				e.getWhoClicked().sendMessage("§b§lEnjoy your item");
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§4§lHell's §7§lSummoner")) {
				ItemStack hellsSummoner = new ItemStack(Material.BLAZE_ROD);
				ItemMeta hellsSummonerMeta = hellsSummoner.getItemMeta();
				hellsSummonerMeta.setDisplayName("§4§lHell's §7§lSummoner");
				hellsSummonerMeta.addEnchant(Enchantment.DURABILITY, 500, true);
				hellsSummoner.setItemMeta(hellsSummonerMeta);
				e.getWhoClicked().getInventory().addItem(hellsSummoner);
				e.getWhoClicked().closeInventory();
				e.getWhoClicked().sendMessage("§b§lEnjoy your item");
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§c§lHell's §8§lBow")) {
				ItemStack hellsBow = new ItemStack(Material.BOW);
				ItemMeta hellsBowMeta = hellsBow.getItemMeta();
				hellsBowMeta.setDisplayName("§c§lHell's §8§lBow");
				hellsBowMeta.addEnchant(Enchantment.DURABILITY, 500, true);
				hellsBow.setItemMeta(hellsBowMeta);
				e.getWhoClicked().getInventory().addItem(hellsBow);
				e.getWhoClicked().closeInventory();
				e.getWhoClicked().sendMessage("§b§lEnjoy your item");
			}
			// Only the Ban Hammer also gets sharpness at level 500. Its name is what BanHammer
			// checks on every hit, so changing one string without the other stops the ban from
			// working.
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§4§lBan §c§lHammer")) {
				ItemStack banHammer = new ItemStack(Material.DIAMOND_AXE);
				ItemMeta banHammerMeta = banHammer.getItemMeta();
				banHammerMeta.setDisplayName("§4§lBan §c§lHammer");
				banHammerMeta.addEnchant(Enchantment.DURABILITY, 500, true);
				banHammerMeta.addEnchant(Enchantment.DAMAGE_ALL, 500, true);
				banHammer.setItemMeta(banHammerMeta);
				e.getWhoClicked().getInventory().addItem(banHammer);
				e.getWhoClicked().closeInventory();
				e.getWhoClicked().sendMessage("§b§lEnjoy your item");
			}
		}
	}
}
