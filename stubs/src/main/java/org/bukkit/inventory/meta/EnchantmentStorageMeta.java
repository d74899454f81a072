package org.bukkit.inventory.meta;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

// Stand-in for Bukkit's EnchantmentStorageMeta.
public class EnchantmentStorageMeta extends ItemMeta {

  private final Map<Enchantment, Integer> storedEnchants = new HashMap<>();

  public Map<Enchantment, Integer> getStoredEnchants() { return this.storedEnchants; }
  /**
   * The level restriction flag is ignored, unlike Bukkit.
   */
  public void addStoredEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) { this.storedEnchants.put(ench, level); }
}
