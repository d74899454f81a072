package org.bukkit.inventory.meta;

import org.bukkit.DyeColor;

// Stand-in for Bukkit's BannerMeta.
public class BannerMeta extends ItemMeta {

  private DyeColor baseColor;

  public DyeColor getBaseColor() { return this.baseColor; }
  public void setBaseColor(DyeColor baseColor) { this.baseColor = baseColor; }
}
