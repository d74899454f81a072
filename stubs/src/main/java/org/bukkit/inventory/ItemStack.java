package org.bukkit.inventory;

import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

// Stand-in for Bukkit's ItemStack.
public class ItemStack {

  private Material type;
  private int amount;
  private short durability;
  private ItemMeta meta;

  public ItemStack(Material type, int amount) {
    this.type = type;
    this.amount = amount;
  }

  public Material getType() { return this.type; }
  public void setType(Material type) { this.type = type; }
  public int getAmount() { return this.amount; }
  public void setAmount(int amount) { this.amount = amount; }
  public short getDurability() { return this.durability; }
  public void setDurability(short durability) { this.durability = durability; }
  public boolean hasItemMeta() { return this.meta != null; }
  /**
   * Returns the stored meta itself or null, while Bukkit returns a copy and creates one if none is
   * set.
   */
  public ItemMeta getItemMeta() { return this.meta; }
  public boolean setItemMeta(ItemMeta meta) { this.meta = meta; return true; }
  public Map<Enchantment, Integer> getEnchantments() { return this.meta.getEnchants(); }
}
