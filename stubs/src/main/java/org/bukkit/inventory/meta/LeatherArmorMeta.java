package org.bukkit.inventory.meta;

import org.bukkit.Color;

// Stand-in for Bukkit's LeatherArmorMeta.
public class LeatherArmorMeta extends ItemMeta {

  private Color color;

  /**
   * Null until set, while Bukkit gives the default leather colour.
   */
  public Color getColor() { return this.color; }
  public void setColor(Color color) { this.color = color; }
}
