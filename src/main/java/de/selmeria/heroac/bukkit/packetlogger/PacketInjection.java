/*
 * Inserts itself into a player's Netty pipeline just before the server's packet_handler, so a
 * subclass can inspect each inbound packet. When handlePacket returns false the packet is dropped,
 * and when it returns true the packet is passed on.
 */
package de.selmeria.heroac.bukkit.packetlogger;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

import net.minecraft.server.v1_8_R3.Packet;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public abstract class PacketInjection extends ChannelInboundHandlerAdapter {

  public static final String NAME = "heroac_injection";

  public PacketInjection(Player player) {
    // Netty throws if a second handler with the same NAME is added to one pipeline.
    channelOf(player).pipeline().addBefore("packet_handler", NAME, this);
  }

  static Channel channelOf(Player player) {
    return ((CraftPlayer) player).getHandle().playerConnection.networkManager.channel;
  }

  @Override
  public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
    if (this.handlePacket((Packet<?>) msg)) {
      super.channelRead(ctx, msg);
    }
  }

  public abstract boolean handlePacket(Packet<?> packet);
}
