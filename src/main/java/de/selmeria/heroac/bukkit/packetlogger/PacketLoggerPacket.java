/*
 * Records a packet's simple class name and a field map, which starts empty and is filled by
 * callers through getFields. toString joins the name directly to the map's text.
 */
package de.selmeria.heroac.bukkit.packetlogger;

import com.google.common.collect.Maps;

import java.util.HashMap;

import net.minecraft.server.v1_8_R3.Packet;

public class PacketLoggerPacket {

  public PacketLoggerPacket(Packet<?> packet) {
    this.name = packet.getClass().getSimpleName();
  }

  public HashMap<String, PacketField> getFields() {
    return fields;
  }

  @Override
  public String toString() {
    return name + fields;
  }

  private String name;
  private HashMap<String, PacketField> fields = Maps.newHashMap();
}
