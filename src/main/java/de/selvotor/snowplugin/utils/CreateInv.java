/*
 * Builds and opens a 45-slot snow-particle settings menu for one player. The status text comes
 * from the SnowStatus config boolean, and the tick and particle counts from Config. Each value is
 * read once when the menu is built, so the labels do not change until it is opened again. Each
 * setting has a plus button nine slots above its display item and a minus button nine slots below
 * it.
 */
package de.selvotor.snowplugin.utils;

import de.selvotor.snowplugin.configs.Config;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class CreateInv {

    public static void Snow(Player p) {
        // 45 slots give five rows of nine, indexed 0 to 44.
        Inventory inv = Bukkit.createInventory(null, 45, "§bGUI: §fSchneepartikel");

        // Starts with the disabled label, so a false or missing SnowStatus shows as disabled.
        String status = "§cDeaktiviert";
        if (Config.getConfig().getBoolean("SnowStatus")) {
            status = "§aAktiviert";
        }
        Integer ticks = Config.ticks();
        Integer amount = Config.particleAnzahl();

        // Runs before the items are placed, so slots 0 and 8 end up holding the credit papers.
        ItemBuilder.Spacer(0, 8, 15, inv);

        //Head
        inv.setItem(0, new ItemBuilder(Material.PAPER)
                .setDisplayName("§7Plugin by:")
                .addLoreLine("  §7- §bExampleServer.example Team")
                .addLoreLine("  §7- ©CopyRight §byMaxMuster")
                .build());
        inv.setItem(8, new ItemBuilder(Material.PAPER)
                .setDisplayName("§7Plugin by:")
                .addLoreLine("  §7- §bExampleServer.example Team")
                .addLoreLine("  §7- ©CopyRight §byMaxMuster")
                .build());

        //Ticks
        inv.setItem(19, new ItemBuilder(Material.SIGN)
                .setDisplayName("§7Ticks: §b" + ticks)
                .build());
        // The buttons sit directly above (10) and below (28) the tick sign at 19.
        inv.setItem(10, new ItemBuilder(Material.STONE_BUTTON)
                .setDisplayName("§b§o+")
                .build());
        inv.setItem(28, new ItemBuilder(Material.STONE_BUTTON)
                .setDisplayName("§b§o-")
                .build());

        //Status
        inv.setItem(22, new ItemBuilder(Material.PAPER)
                .setDisplayName("§7Status: " + status)
                .build());
        // Ink sack damage values 10 and 1 select lime and red dye in the legacy material API.
        inv.setItem(13, new ItemBuilder(Material.INK_SACK, (short) 10, 1)
                .setDisplayName("§aAktivieren")
                .build());
        inv.setItem(31, new ItemBuilder(Material.INK_SACK, (short) 1, 1)
                .setDisplayName("§cDeaktivieren")
                .build());

        //Anzahl
        inv.setItem(25, new ItemBuilder(Material.SIGN)
                .setDisplayName("§7Partikelanzahl: §b" + amount)
                .build());
        // These labels are padded with spaces, so they differ from the tick buttons' names.
        inv.setItem(16, new ItemBuilder(Material.STONE_BUTTON)
                .setDisplayName("§b§o + ")
                .build());
        inv.setItem(34, new ItemBuilder(Material.STONE_BUTTON)
                .setDisplayName("§b§o - ")
                .build());


        //Reload
        inv.setItem(36, new ItemBuilder(Material.COMMAND)
                .setDisplayName("§eReload Config")
                .build());

        //Close
        inv.setItem(44, new ItemBuilder(Material.BARRIER)
                .setDisplayName("§4Schließen")
                .build());

        // Covers the bottom row between the reload item at 36 and the close item at 44.
        ItemBuilder.Spacer(37, 43, 15, inv);

        // Every call opens a newly created inventory.
        p.openInventory(inv);
    }

}
