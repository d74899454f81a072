package org.bukkit.enchantments;

// Stand-in for Bukkit's Enchantment.
public enum Enchantment {
  DAMAGE_ALL, DURABILITY
}
