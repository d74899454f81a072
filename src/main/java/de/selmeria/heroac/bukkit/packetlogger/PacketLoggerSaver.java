/*
 * Writes packet log entries to one file per player name in a folder given by a path relative to
 * the working directory.
 */
package de.selmeria.heroac.bukkit.packetlogger;

import java.io.File;
import java.io.FileWriter;
import java.util.Date;
import java.util.Scanner;

public class PacketLoggerSaver {

  public static File folder = new File("plugins/HeroAC/packetloggs");

  public static void createPacketLog(String name) throws Exception {
    File file = new File(folder, name + ".log");
    if(!file.exists()) {
      file.createNewFile();
    }
  }

  /**
   * Each call reads the existing file into memory line by line, then rewrites it with the new
   * entry after a newline. A new file therefore starts with an empty first line.
   */
  public static void addPacketLog(String name, String packet, String field) throws Exception {
    File file = new File(folder, name + ".log");
    String write = "";
    if(file.exists()) {
      Scanner sc = new Scanner(file);
      while (sc.hasNextLine()) {
        if(write.isEmpty()) {
          write = sc.nextLine();
        } else {
          write = write + "\n" + sc.nextLine();
        }
      }
      sc.close();
    } else {
      file.createNewFile();
    }
    FileWriter fw = new FileWriter(file);
    Date time = new Date(System.currentTimeMillis());
    // Time parts are not zero-padded: 9 hours, 5 minutes and 3 seconds show as "9:5:3". Month and
    // year are shifted from their 0-based and 1900-based values.
    fw.write(write +
        "\n[" + time.getHours() +
        ":" + time.getMinutes() +
        ":" + time.getSeconds() +
        " "
        + time.getDate() +
        "." + (time.getMonth() + 1) +
        "." + (time.getYear() + 1900)  +
        "] Player: " + name +
        " | Packet: " + packet +
        " | Fields: " +  field);

    fw.flush();
    fw.close();
  }
}
