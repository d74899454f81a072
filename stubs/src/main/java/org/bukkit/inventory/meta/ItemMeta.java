package org.bukkit.inventory.meta;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

// Stand-in for Bukkit's ItemMeta.
public class ItemMeta {

  private final Map<Enchantment, Integer> enchants = new HashMap<>();
  private String displayName;
  private List<String> lore;

  public String getDisplayName() { return this.displayName; }
  public void setDisplayName(String name) { this.displayName = name; }
  public List<String> getLore() { return this.lore; }
  public void setLore(List<String> lore) { this.lore = lore; }
  /**
   * Returns the live map, while Bukkit returns an immutable copy.
   */
  public Map<Enchantment, Integer> getEnchants() { return this.enchants; }
  public void addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) { this.enchants.put(ench, level); }
}
