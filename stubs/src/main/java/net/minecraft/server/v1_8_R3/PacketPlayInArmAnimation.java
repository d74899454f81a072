package net.minecraft.server.v1_8_R3;

// Stand-in for the server's arm swing packet.
public class PacketPlayInArmAnimation implements Packet<Object> {
}
