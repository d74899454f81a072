/*
 * A module's on or off state and its name.
 */
package de.selmeria.heroac.bukkit.shared.interfaces;

public interface IModule {

  boolean isEnabled();

  String getName();
}
