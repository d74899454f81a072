/*
 * Enables the plugin: writes the bundled config if it is absent, reads it once into a
 * BukkitConfiguration, and passes that to the reload of the items-fix and notifications modules
 * before creating the packet log folder. The getters hand out the modules built here and give null
 * before onEnable runs.
 */
package de.selmeria.heroac.bukkit;

import de.selmeria.heroac.bukkit.configuration.BukkitConfiguration;
import de.selmeria.heroac.bukkit.modules.BukkitNotificationsModule;
import de.selmeria.heroac.bukkit.modules.ItemsFixModule;
import de.selmeria.heroac.bukkit.packetlogger.PacketLoggerSaver;
import de.selmeria.heroac.bukkit.shared.modules.NotificationsModule;

import org.bukkit.plugin.java.JavaPlugin;

public class HeroAC extends JavaPlugin {

  private ItemsFixModule itemsFixModule;
  private NotificationsModule notificationsModule;

  @Override
  public void onEnable() {
    // Runs before getConfig so that a first start reads the defaults.
    this.saveDefaultConfig();
    BukkitConfiguration configYml = new BukkitConfiguration(this.getConfig());
    this.itemsFixModule = new ItemsFixModule(this);
    this.itemsFixModule.reload(configYml);
    this.notificationsModule = new BukkitNotificationsModule(this.getServer().getConsoleSender(), this.getLogger(), this.getServer());
    this.notificationsModule.reload(configYml);
    PacketLoggerSaver.folder.mkdirs();
  }

  public ItemsFixModule getItemsFixModule() {
    return this.itemsFixModule;
  }

  public NotificationsModule getNotificationsModule() {
    return this.notificationsModule;
  }
}
