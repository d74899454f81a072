/*
 * Rebuilds an item stack on top of a fresh item meta, so only chosen properties carry over. These
 * are enchantments up to a configured level, book, skull, banner and leather-colour data, and a
 * display name and lore under byte limits. The amount is also clamped to a configured maximum.
 * Settings are read from the configuration section named after the module in lowercase, so reload
 * must run before fixItem relies on them.
 */
package de.selmeria.heroac.bukkit.modules;

import de.selmeria.heroac.bukkit.shared.configuration.IConfiguration;
import de.selmeria.heroac.bukkit.shared.interfaces.IModule;

import java.util.Collection;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BannerMeta;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.Plugin;

public class ItemsFixModule implements IModule {

  private final Plugin plugin;
  private boolean enabled;
  private int enchantLimit;
  private int maxStackSize;
  private Collection<String> blacklist;

  public ItemsFixModule(Plugin plugin) {
    this.plugin = plugin;
  }

  /**
   * Keys are prefixed with the lowercase module name, e.g. "itemsfix.enchant_limit".
   */
  public final void reload(IConfiguration configYml) {
    String name = this.getName().toLowerCase();
    this.enabled = configYml.getBoolean(name + ".enabled");
    this.enchantLimit = configYml.getInt(name + ".enchant_limit");
    this.maxStackSize = configYml.getInt(name + ".max_stack_size");
    this.blacklist = configYml.getStringList(name + ".blacklist");
  }

  @Override
  public final boolean isEnabled() {
    return this.enabled;
  }

  @Override
  public String getName() {
    return "ItemsFix";
  }

  public int getEnchantLimit() {
    return this.enchantLimit;
  }

  public int getMaxStackSize() {
    return this.maxStackSize;
  }

  public Collection<String> getBlacklist() {
    return this.blacklist;
  }

  public ItemStack fixItem(ItemStack itemStack) {
    // Looking the material up by its own name returns the item's type. The meta comes from the
    // item factory, so it starts empty and holds only what is copied below.
    Material material = Material.getMaterial(itemStack.getType().name());
    ItemMeta oldItemMeta = itemStack.getItemMeta();
    ItemMeta newItemMeta = this.plugin.getServer().getItemFactory().getItemMeta(material);
    // Durability is saved here and written back after the meta is replaced at the end.
    short durability = itemStack.getDurability();
    if (itemStack.hasItemMeta()) {
      String displayName = oldItemMeta.getDisplayName();
      List<String> lore = oldItemMeta.getLore();
      // A limit below -1 drops every enchantment, and -1 keeps all non-negative levels. Any other
      // value keeps levels up to the limit: with 5, a level-5 enchantment is kept and a level-10
      // one is dropped.
      if (this.enchantLimit >= -1) {
        // Enchanted books hold their enchantments as stored enchants, so those are copied with the
        // storage-meta methods. The true flag allows levels beyond the usual maximum.
        if (oldItemMeta instanceof EnchantmentStorageMeta) {
          EnchantmentStorageMeta enchantmentStorageMeta = (EnchantmentStorageMeta) oldItemMeta;
          EnchantmentStorageMeta newEnchantmentStorageMeta = (EnchantmentStorageMeta) newItemMeta;
          enchantmentStorageMeta.getStoredEnchants().forEach((enchantment, level) -> {
            if ((level <= this.enchantLimit || this.enchantLimit == -1) && level > -1) {
              newEnchantmentStorageMeta.addStoredEnchant(enchantment, level, true);
            }

          });
        } else {
          // For other items the enchantments are read from the stack itself, not from the old
          // meta.
          itemStack.getEnchantments().forEach((enchantment, level) -> {
            if ((level <= this.enchantLimit || this.enchantLimit == -1) && level > -1) {
              newItemMeta.addEnchant(enchantment, level, true);
            }

          });
        }
      }

      // Casting the old meta to the same meta type as the new one assumes both belong to the same
      // material.
      if (newItemMeta instanceof BookMeta) {
        BookMeta oldBookMeta = (BookMeta) oldItemMeta;
        BookMeta newBookMeta = (BookMeta) newItemMeta;
        newBookMeta.setTitle(oldBookMeta.getTitle());
        newBookMeta.setAuthor(oldBookMeta.getAuthor());
        newBookMeta.setPages(oldBookMeta.getPages());
      } else if (newItemMeta instanceof SkullMeta) {
        SkullMeta oldSkullMeta = (SkullMeta) oldItemMeta;
        SkullMeta newSkullMeta = (SkullMeta) newItemMeta;
        newSkullMeta.setOwner(oldSkullMeta.getOwner());
      } else if (newItemMeta instanceof BannerMeta) {
        BannerMeta oldBannerMeta = (BannerMeta) oldItemMeta;
        BannerMeta newBannerMeta = (BannerMeta) newItemMeta;
        newBannerMeta.setBaseColor(oldBannerMeta.getBaseColor());
      } else if (newItemMeta instanceof LeatherArmorMeta) {
        LeatherArmorMeta oldLeatherArmorMeta = (LeatherArmorMeta) oldItemMeta;
        LeatherArmorMeta newLeatherArmorMeta = (LeatherArmorMeta) newItemMeta;
        newLeatherArmorMeta.setColor(oldLeatherArmorMeta.getColor());
      }

      // The name is kept only if its byte length in the default charset is under 128. A longer
      // name is dropped, not shortened, so the item ends up unnamed.
      if (displayName != null && displayName.getBytes().length < 128) {
        newItemMeta.setDisplayName(displayName);
      }

      // Lore is measured through its list string form, e.g. "[line one, line two]", so brackets
      // and separators count toward the 1024-byte limit.
      if (lore != null && lore.toString().getBytes().length < 1024) {
        newItemMeta.setLore(lore);
      }
    }

    // A maximum of zero or less turns clamping off. With 64, an amount of 100 becomes 64.
    if (this.maxStackSize > 0 && itemStack.getAmount() > this.maxStackSize) {
      itemStack.setAmount(this.maxStackSize);
    }

    // Type, meta and saved durability are written back onto the same stack, which is also
    // returned, so callers holding the original reference see the change.
    itemStack.setType(material);
    itemStack.setItemMeta(newItemMeta);
    itemStack.setDurability(durability);
    return itemStack;
  }
}
