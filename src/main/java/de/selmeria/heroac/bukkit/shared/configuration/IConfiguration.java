/*
 * Typed lookups of settings by path, independent of the server API.
 */
package de.selmeria.heroac.bukkit.shared.configuration;

import java.util.List;

public interface IConfiguration {

  boolean getBoolean(String path);

  int getInt(String path);

  String getString(String path);

  List<String> getStringList(String path);
}
