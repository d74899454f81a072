package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.BannerMeta;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

// Stand-in for Bukkit's ItemFactory.
public class ItemFactory {

  public ItemMeta getItemMeta(Material material) {
    switch (material) {
      case ENCHANTED_BOOK: return new EnchantmentStorageMeta();
      case WRITTEN_BOOK: return new BookMeta();
      case SKULL_ITEM: return new SkullMeta();
      case BANNER: return new BannerMeta();
      case LEATHER_CHESTPLATE: return new LeatherArmorMeta();
      default: return new ItemMeta();
    }
  }
}
