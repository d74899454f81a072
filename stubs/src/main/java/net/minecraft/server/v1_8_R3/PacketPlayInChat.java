package net.minecraft.server.v1_8_R3;

// Stand-in for the server's chat packet.
public class PacketPlayInChat implements Packet<Object> {

  private String a;

  public PacketPlayInChat(String a) {
    this.a = a;
  }
}
