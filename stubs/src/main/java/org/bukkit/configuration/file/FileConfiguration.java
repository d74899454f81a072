package org.bukkit.configuration.file;

import java.util.Map;

// Stand-in for Bukkit's FileConfiguration: YAML values by dotted path.
public class FileConfiguration {

  private final Object root;

  public FileConfiguration(Object root) {
    this.root = root;
  }

  public Object get(String path) {
    Object value = this.root;
    for (String key : path.split("\\.")) {
      // No default fallback, unlike Bukkit.
      value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
    }
    return value;
  }
}
