package org.bukkit;

// Stand-in for Bukkit's Material.
public enum Material {
  DIAMOND_SWORD, WRITTEN_BOOK, ENCHANTED_BOOK, SKULL_ITEM, BANNER, LEATHER_CHESTPLATE;

  /**
   * Unknown names throw here, while Bukkit returns null.
   */
  public static Material getMaterial(String name) { return valueOf(name); }
}
