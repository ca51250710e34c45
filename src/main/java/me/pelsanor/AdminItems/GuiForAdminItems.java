/*
 * Handles the adminitem command by opening a 45-slot selector window with seven named item icons
 * framed by coloured glass panes. Players with the gui permission see the window, others get a
 * refusal message, and non-player senders are ignored. The window has no holder and carries the
 * title GuiClick looks for, which is how clicks in it are told apart from other inventories. The
 * icon names set here are what GuiClick matches to decide which item to give.
 */
package me.pelsanor.AdminItems;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GuiForAdminItems implements CommandExecutor{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {
		if(!(sender instanceof Player)) {
			// Non-player senders get true back with no message, so Bukkit prints no usage text
			// either.
			return true;
		}
		Player p = (Player) sender;
		
		// Only the adminitem label is acted on. Any other label reaching this executor ends at the
		// final return true with no message.
		if(Label.equalsIgnoreCase("adminitem")) {
			if(p.hasPermission("simpleadminitems.gui")){
				// A null holder together with this title is the pair GuiClick tests, so both must
				// stay in step with it.
				Inventory inv = Bukkit.createInventory(null, 45, "§d§lAdmin Item Selector");
				
				ItemStack demolitionBurst = new ItemStack(Material.SULPHUR);
				ItemMeta demolitionBurstMeta = demolitionBurst.getItemMeta();
				
				ItemStack lightStick = new ItemStack(Material.STICK);
				ItemMeta lightStickMeta = lightStick.getItemMeta();
				
				ItemStack tntBow = new ItemStack(Material.BOW);
				ItemMeta tntBowMeta = tntBow.getItemMeta();
				
				ItemStack lightBow = new ItemStack(Material.BOW);
				ItemMeta lightBowMeta = lightBow.getItemMeta();
				
				ItemStack hellsStick = new ItemStack(Material.BLAZE_ROD);
				ItemMeta hellsStickMeta = hellsStick.getItemMeta();
				
				ItemStack hellsBow = new ItemStack(Material.BOW);
				ItemMeta hellsBowMeta = hellsBow.getItemMeta();
				
				ItemStack banHammer = new ItemStack(Material.DIAMOND_AXE);
				ItemMeta banHammerMeta = banHammer.getItemMeta();
				
				// The short argument selects each pane's colour variant by data value.
				ItemStack blackGlass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 11);
				ItemMeta blackGlassMeta = blackGlass.getItemMeta();
				blackGlassMeta.setDisplayName("§0");
				blackGlass.setItemMeta(blackGlassMeta);
				
				ItemStack whiteGlass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 0);
				ItemMeta whiteGlassMeta = whiteGlass.getItemMeta();
				whiteGlassMeta.setDisplayName("§0");
				whiteGlass.setItemMeta(whiteGlassMeta);
				
				ItemStack redGlass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 14);
				ItemMeta redGlassMeta = redGlass.getItemMeta();
				redGlassMeta.setDisplayName("§0");
				redGlass.setItemMeta(redGlassMeta);
				
				demolitionBurstMeta.setDisplayName("§c§lDemolition §4§lBurst");
				List<String> lore = new ArrayList<>();
				lore.add("§4N§fo§4w §fW§4i§ft§4h §fE§4x§fp§4l§fo§4s§fi§4o§fn§4s");
				demolitionBurstMeta.setLore(lore);
				demolitionBurst.setItemMeta(demolitionBurstMeta);
				
				lightStickMeta.setDisplayName("§e§lZeus' Stick");
				lightStick.setItemMeta(lightStickMeta);
				
				tntBowMeta.setDisplayName("§c§lT§f§ln§c§lT §6§lBow");
				tntBow.setItemMeta(tntBowMeta);
				
				lightBowMeta.setDisplayName("§e§lZeus' Bow");
				lightBow.setItemMeta(lightBowMeta);
				
				hellsStickMeta.setDisplayName("§4§lHell's §7§lSummoner");
				hellsStick.setItemMeta(hellsStickMeta);
				
				hellsBowMeta.setDisplayName("§c§lHell's §8§lBow");
				hellsBow.setItemMeta(hellsBowMeta);
				
				banHammerMeta.setDisplayName("§4§lBan §c§lHammer");
				List<String> banHammerLore = new ArrayList<>();
				banHammerLore.add("§6§lBe careful who you hit with this");
				banHammerMeta.setLore(banHammerLore);
				banHammer.setItemMeta(banHammerMeta);
				
				// With nine slots per row, counting rows and columns from zero, the icons sit in
				// row 1 at columns 2, 4 and 6 (slots 11, 13, 15) and in row 2 at the same columns
				// (20, 22, 24). The Ban Hammer sits in row 4, column 4 (slot 40).
				inv.setItem(11, demolitionBurst);
				inv.setItem(13, lightStick);
				inv.setItem(20, tntBow);
				inv.setItem(22, lightBow);
				inv.setItem(15, hellsStick);
				inv.setItem(24, hellsBow);
				inv.setItem(40, banHammer);
				
				p.openInventory(inv);
				
				// The frame is filled on the same Inventory after it opens. The corners 0, 8, 36
				// and 44 get one pane type, and most edge slots beside them get another.
				inv.setItem(0, blackGlass);
				inv.setItem(1, whiteGlass);
				inv.setItem(7, whiteGlass);
				inv.setItem(8, blackGlass);
				inv.setItem(9, whiteGlass);
				inv.setItem(17, whiteGlass);
				inv.setItem(18, redGlass);
				inv.setItem(26, redGlass);
				inv.setItem(27, whiteGlass);
				inv.setItem(35, whiteGlass);
				inv.setItem(36, blackGlass);
				inv.setItem(37, whiteGlass);
				inv.setItem(43, whiteGlass);
				inv.setItem(44, blackGlass);
			} else {
				p.sendMessage("§c§lYou don't have enough permission to use this command");
			}
		}
		return true;
	}
}
