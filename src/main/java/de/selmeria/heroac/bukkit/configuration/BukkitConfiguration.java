/*
 * Reads each setting as the raw value at a path and casts it to the requested type, so the YAML
 * must already hold that type.
 */
package de.selmeria.heroac.bukkit.configuration;

import de.selmeria.heroac.bukkit.shared.configuration.IConfiguration;

import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;

public class BukkitConfiguration implements IConfiguration {

  private final FileConfiguration config;

  public BukkitConfiguration(FileConfiguration config) {
    this.config = config;
  }

  @Override
  public boolean getBoolean(String path) {
    // A missing path gives null, and unboxing null throws NullPointerException.
    return (Boolean) this.config.get(path);
  }

  @Override
  public int getInt(String path) {
    return (Integer) this.config.get(path);
  }

  @Override
  public String getString(String path) {
    return (String) this.config.get(path);
  }

  @Override
  @SuppressWarnings("unchecked")
  public List<String> getStringList(String path) {
    // Element types are not checked here.
    return (List<String>) this.config.get(path);
  }
}
