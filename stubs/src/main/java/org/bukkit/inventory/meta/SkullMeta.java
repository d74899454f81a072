package org.bukkit.inventory.meta;

// Stand-in for Bukkit's SkullMeta.
public class SkullMeta extends ItemMeta {

  private String owner;

  public String getOwner() { return this.owner; }
  public void setOwner(String owner) { this.owner = owner; }
}
