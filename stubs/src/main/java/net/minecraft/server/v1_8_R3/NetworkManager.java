package net.minecraft.server.v1_8_R3;

import io.netty.channel.Channel;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.embedded.EmbeddedChannel;

// Stand-in for the server's network manager: the packets it takes queue up in the channel.
public class NetworkManager extends ChannelInboundHandlerAdapter {

  /**
   * Embedded, not a socket.
   */
  public Channel channel = new EmbeddedChannel();

  public NetworkManager() {
    this.channel.pipeline().addLast("packet_handler", this);
  }
}
