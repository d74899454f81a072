/*
 * Loads the plugin through the stub Server as a real start would. It then checks item cleanup,
 * notification delivery and per-player packet logging by their output.
 */
package de.selmeria.heroac.bukkit;

import static org.junit.Assert.assertEquals;

import de.selmeria.heroac.bukkit.packetlogger.PacketLoggerCache;
import de.selmeria.heroac.bukkit.shared.modules.NotificationsModule;

import io.netty.channel.embedded.EmbeddedChannel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;

import net.minecraft.server.v1_8_R3.PacketPlayInChat;
import net.minecraft.server.v1_8_R3.PacketPlayInKeepAlive;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.Test;

public class HeroACTest {

  private static final File CONFIG = new File("plugins/HeroAC/config.yml");

  static {
    // Runs once, so the first load copies a fresh default config and later loads reuse the file,
    // edits included.
    CONFIG.delete();
  }

  /**
   * JUnit 4 makes a new instance, and so a new Server, for each test.
   */
  private final Server server = new Server();

  @Test
  public void itemsFixCleansItems() throws Exception {
    ItemStack sword = new ItemStack(Material.DIAMOND_SWORD, 100);
    ItemMeta meta = this.server.getItemFactory().getItemMeta(Material.DIAMOND_SWORD);
    // Level 32767 is expected to be stripped, while DURABILITY 2 is kept.
    meta.addEnchant(Enchantment.DAMAGE_ALL, 32767, true);
    meta.addEnchant(Enchantment.DURABILITY, 2, true);
    meta.setDisplayName(new String(new char[130]));
    meta.setLore(Arrays.asList("a", "b"));
    sword.setItemMeta(meta);
    sword.setDurability((short) 9);
    meta = ((HeroAC) this.server.loadPlugin()).getItemsFixModule().fixItem(sword).getItemMeta();
    assertEquals("64 9 null [a, b] {DURABILITY=2}", sword.getAmount() + " " + sword.getDurability() + " "
        + meta.getDisplayName() + " " + meta.getLore() + " " + sword.getEnchantments());
    // -1 turns the limit off.
    Files.write(CONFIG.toPath(), new String(Files.readAllBytes(CONFIG.toPath())).replace(": 10", ": -1").getBytes());
    // The first pass already removed DAMAGE_ALL from this sword, so only DURABILITY=2 is expected.
    assertEquals("{DURABILITY=2}", ((HeroAC) this.server.loadPlugin()).getItemsFixModule().fixItem(sword).getEnchantments() + "");
  }

  @Test
  public void notificationsReachTheConsoleAndListedStaff() throws Exception {
    NotificationsModule notifications = ((HeroAC) this.server.loadPlugin()).getNotificationsModule();
    CraftPlayer steve = new CraftPlayer("Steve", 87);
    this.server.join(steve);
    // Offline is listed but never joins, and no line is expected for it.
    this.server.join(new CraftPlayer("Admin", 0));
    notifications.getNotifications().addAll(Arrays.asList("Admin", "Offline"));
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Both the console sender and CraftPlayer.sendMessage print to standard out.
    System.setOut(new PrintStream(printed));
    notifications.sendNotification("Speed", steve, 4);
    // A null player is expected to print nothing.
    notifications.sendNotification("Speed", null, 4);
    // Restored before asserting, so a failure does not leave standard out captured.
    System.setOut(out);
    assertEquals("Steve failed Speed (ping 87, VL 4)\nAdmin <- Steve failed Speed (ping 87, VL 4)\n", printed.toString());
  }

  @Test
  public void packetLoggerWritesOnePlayersPacketsUntilRemoved() throws Exception {
    this.server.loadPlugin();
    File log = new File("plugins/HeroAC/packetloggs/Steve.log");
    log.delete();
    CraftPlayer steve = new CraftPlayer("Steve", 0);
    PacketLoggerCache.add(steve);
    EmbeddedChannel channel = (EmbeddedChannel) steve.getHandle().playerConnection.networkManager.channel;
    // The keep-alive packet is expected to stay out of the log, while both chat packets are
    // written.
    channel.writeInbound(new PacketPlayInKeepAlive(), new PacketPlayInChat("hi"), new PacketPlayInChat("ok"));
    PacketLoggerCache.remove(steve);
    channel.writeInbound(new PacketPlayInChat("x"));
    // All four packets, even the one sent after remove, are expected to reach the inbound queue.
    assertEquals("false 4", PacketLoggerCache.isLogging(steve) + " " + channel.inboundMessages().size());
    // The regex strips bracketed timestamps made of digits, colons, dots and spaces.
    assertEquals("Player: Steve | Packet: PacketPlayInChat | Fields: {a=hi(java.lang.String)\n}\n"
        + "Player: Steve | Packet: PacketPlayInChat | Fields: {a=ok(java.lang.String)\n}",
        new String(Files.readAllBytes(log.toPath())).replaceAll("\\[[\\d:. ]+\\] ", ""));
  }
}
