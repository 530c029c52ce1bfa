// Stand-in for the Bukkit/Spigot 1.8.8 API.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final short durability;
	private ItemMeta meta = new Meta();

	/**
	 * The amount is dropped here, while Bukkit's ItemStack keeps it.
	 */
	public ItemStack(Material type, int amount, short damage) { this.type = type; durability = damage; }
	public Material getType() { return type; }
	public short getDurability() { return durability; }
	/** A copy, as on a real server: a change shows only after setItemMeta. */
	public ItemMeta getItemMeta() { return meta.clone(); }
	public boolean setItemMeta(ItemMeta itemMeta) { meta = itemMeta.clone(); return true; }

	private static class Meta implements ItemMeta {
		private String displayName;
		private List<String> lore;

		public String getDisplayName() { return displayName; }
		public void setDisplayName(String name) { displayName = name; }
		public List<String> getLore() { return lore == null ? null : new ArrayList<>(lore); }
		public void setLore(List<String> lore) { this.lore = lore == null ? null : new ArrayList<>(lore); }
		public Meta clone() {
			Meta copy = new Meta();
			copy.displayName = displayName;
			copy.setLore(lore);
			return copy;
		}
	}
}
