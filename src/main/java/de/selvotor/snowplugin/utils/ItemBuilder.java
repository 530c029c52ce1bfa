/*
 * Builds one item stack step by step. The constructor keeps the stack and a copy of its meta,
 * setDisplayName and addLoreLine change that copy and a lore list, and build writes the lore into
 * the meta and the meta back onto the stack, so changes show only after build. Spacer uses it to
 * fill a run of slots with blank-named panes.
 */
package de.selvotor.snowplugin.utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {
	
	private ItemStack item;
	private ItemMeta meta;
	private List<String> lore = new ArrayList<>();
	
	public ItemBuilder(Material material) {
		
		this(material, (short) 0, 1);
		
	}
	
	public ItemBuilder(Material material, short data, int amount) {
		
		item = new ItemStack(material, amount, data);
		meta = item.getItemMeta();
		
	}
	
	public ItemBuilder setDisplayName(String name) {
		
		meta.setDisplayName(name);
		return this;
		
	}
	
	public ItemBuilder addLoreLine(String line) {
		
		lore.add(line);
		return this;
		
	}
	
	public ItemStack build() {
		
		meta.setLore(lore);
		item.setItemMeta(meta);
		return item;
		
	}
	
	/**
	 * Fills the slots from..to, both included, with stained glass panes of that colour and a blank
	 * name.
	 */
	public static void Spacer(int from, int to, int colour, Inventory inv) {
		
		// Both ends count, so from 1 to 7 places seven panes, while a from greater than to places
		// none.
		for(int i = from; i <= to; i++) {
			inv.setItem(i, new ItemBuilder(Material.STAINED_GLASS_PANE, (short) colour, 1).setDisplayName(" ").build());
		}
		
	}

}
