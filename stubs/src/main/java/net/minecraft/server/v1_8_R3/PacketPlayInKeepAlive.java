package net.minecraft.server.v1_8_R3;

// Stand-in for the server's keep-alive packet.
public class PacketPlayInKeepAlive implements Packet<Object> {
}
