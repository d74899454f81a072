/*
 * Base for notification modules: reload fills enabled and message from settings prefixed with the
 * lowercased module name, and subclasses decide how sendNotification delivers. getNotifications
 * returns the live field rather than a copy, so callers change that set in place.
 */
package de.selmeria.heroac.bukkit.shared.modules;

import com.google.common.collect.Sets;

import de.selmeria.heroac.bukkit.shared.configuration.IConfiguration;
import de.selmeria.heroac.bukkit.shared.interfaces.IModule;

import java.util.Collection;
import java.util.logging.Logger;

public abstract class NotificationsModule implements IModule {

  private final Collection<String> notifications = Sets.newHashSet();
  private boolean enabled;
  private String message;

  public NotificationsModule(Logger logger) {
  }

  public final void reload(IConfiguration configYml) {
    // With the default name, the keys are notifications.enabled and notifications.message.
    String name = this.getName().toLowerCase();
    this.enabled = configYml.getBoolean(name + ".enabled");
    this.message = configYml.getString(name + ".message");
  }

  @Override
  public final boolean isEnabled() {
    return this.enabled;
  }

  @Override
  public String getName() {
    return "Notifications";
  }

  public String getMessage() {
    return this.message;
  }

  public Collection<String> getNotifications() {
    return this.notifications;
  }

  public abstract void sendNotification(String check, Object player, int violations);
}
