package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

// Stand-in for Bukkit's JavaPlugin.
public class JavaPlugin implements Plugin {

  private Server server;
  private File configFile;

  public final void init(Server server, File dataFolder) {
    this.server = server;
    this.configFile = new File(dataFolder, "config.yml");
  }

  public void onEnable() {
  }

  public Logger getLogger() { return Logger.getLogger(this.getClass().getSimpleName()); }

  @Override
  public Server getServer() { return this.server; }

  public void saveDefaultConfig() {
    try {
      if (!this.configFile.exists()) {
        this.configFile.getParentFile().mkdirs();
        Files.copy(this.getClass().getResourceAsStream("/config.yml"), this.configFile.toPath());
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /**
   * Rereads the file on each call and throws if it is missing, while Bukkit caches the config and
   * uses the bundled defaults.
   */
  public FileConfiguration getConfig() {
    try (Reader reader = Files.newBufferedReader(this.configFile.toPath())) {
      return new FileConfiguration(new Yaml().load(reader));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
