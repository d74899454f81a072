/*
 * Keeps one packet logger per player in a static map. Adding creates the logger and its connection
 * hook; removing drops the entry and takes the named handler out of the player's channel pipeline.
 */
package de.selmeria.heroac.bukkit.packetlogger;

import com.google.common.collect.Maps;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class PacketLoggerCache {

  public static void add(Player player) {
    loggers.put(player, new PacketLogger(player));
  }

  public static void remove(Player player) {
    loggers.remove(player);
    PacketInjection.channelOf(player).pipeline().remove(PacketInjection.NAME);
  }

  public static boolean isLogging(Player player) {
    return loggers.containsKey(player);
  }

  private static HashMap<Player, PacketLogger> loggers = Maps.newHashMap();
}
