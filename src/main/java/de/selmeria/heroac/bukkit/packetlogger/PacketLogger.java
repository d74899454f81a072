/*
 * Hooks one player's connection and records each packet the hook handles, except the types in the
 * ignore list. For every recorded packet it reads all declared fields of the packet class and its
 * superclasses by reflection. It keeps the result in memory and appends a line with the packet
 * name and fields to the player's log file.
 */
package de.selmeria.heroac.bukkit.packetlogger;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.server.v1_8_R3.Packet;
import net.minecraft.server.v1_8_R3.PacketPlayInArmAnimation;
import net.minecraft.server.v1_8_R3.PacketPlayInFlying;
import net.minecraft.server.v1_8_R3.PacketPlayInKeepAlive;

import org.bukkit.entity.Player;

public class PacketLogger {

  public PacketLogger(Player player) {
    this.player = player;
    new PacketInjection(player) {
      @Override
      public boolean handlePacket(Packet<?> packet) {
        PacketLoggerPacket loggedPacket = new PacketLoggerPacket(packet);
        // The walk starts at the packet's own class and moves up one superclass per loop pass.
        Class packetClass = packet.getClass();

        // Ignored types are matched by exact class, which is why each movement subclass is listed
        // separately.
        if (IGNORE_PACKETS.contains(packetClass)) {
          return true;
        }

        // Collect the fields of the packet class and all of its superclasses.
        while(packetClass != null) {
          Arrays.stream(packetClass.getDeclaredFields()).forEach(field -> {
            try {
              if(!field.isAccessible()) {
                field.setAccessible(true);
              }

              String type;
              if(field.getType().isPrimitive()) {
                // Primitive types use their plain name such as "int"; other types use the
                // canonical name, e.g. "java.lang.String".
                type = field.getType().getName();
              } else {
                type = field.getType().getCanonicalName();
              }

              try {
                Object value = field.get(packet);
                // Only object arrays are expanded. A primitive array such as int[] fails the cast
                // and is logged as "?".
                if(field.getType().isArray()) {
                  if(value != null)
                    value = Arrays.toString((Object[]) value);
                }
                loggedPacket.getFields().put(field.getName(), new PacketField(type, value));
              } catch (ClassCastException | ReflectiveOperationException e) {
                loggedPacket.getFields().put(field.getName(), new PacketField(type, "?"));
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          });
          packetClass = packetClass.getSuperclass();
          // The loop ends once the next class would be Object.
          if(packetClass == Object.class) {
            packetClass = null;
          }
        }
        packets.add(loggedPacket);
        try {
          // A failure while writing the log is printed but does not stop the packet from being
          // handled.
          PacketLoggerSaver.addPacketLog(player.getName(), packet.getClass().getSimpleName(), loggedPacket.getFields().toString());
        } catch (Exception e) {
          e.printStackTrace();
        }
        return true;
      }
    };
  }

  @Override
  public String toString() {
    return "PacketLogger{" +
        "packets=" + packets +
        '}';
  }

  public void startTask(){}

  private static final List<Class<? extends Packet<?>>> IGNORE_PACKETS = Arrays.asList(
          PacketPlayInFlying.class,
          PacketPlayInFlying.PacketPlayInPosition.class,
          PacketPlayInKeepAlive.class,
          PacketPlayInArmAnimation.class,
          PacketPlayInFlying.PacketPlayInLook.class,
          PacketPlayInFlying.PacketPlayInPositionLook.class
  );
  private ArrayList<PacketLoggerPacket> packets = Lists.newArrayList();
  private Player player;
}
