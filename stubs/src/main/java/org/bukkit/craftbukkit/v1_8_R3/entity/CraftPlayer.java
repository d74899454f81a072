package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.entity.Player;

// Stand-in for CraftBukkit's CraftPlayer.
public class CraftPlayer implements Player {

  private final String name;
  private final EntityPlayer handle = new EntityPlayer();

  public CraftPlayer(String name, int ping) {
    this.name = name;
    this.handle.ping = ping;
  }

  public EntityPlayer getHandle() { return this.handle; }

  @Override
  public String getName() { return this.name; }

  @Override
  public void sendMessage(String message) { System.out.println(this.name + " <- " + message); }
}
