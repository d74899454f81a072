package net.minecraft.server.v1_8_R3;

// Stand-in for the server's player connection.
public class PlayerConnection {

  public NetworkManager networkManager = new NetworkManager();
}
