package net.minecraft.server.v1_8_R3;

// Stand-in for the server's movement packets.
public class PacketPlayInFlying implements Packet<Object> {

  public static class PacketPlayInPosition extends PacketPlayInFlying { }
  public static class PacketPlayInLook extends PacketPlayInFlying { }
  public static class PacketPlayInPositionLook extends PacketPlayInFlying { }
}
