/*
 * Formats a violation message from the inherited template and sends it to the console and to each
 * online player whose name is in the inherited notification list. Names whose player is not online
 * are skipped.
 */
package de.selmeria.heroac.bukkit.modules;

import de.selmeria.heroac.bukkit.shared.modules.NotificationsModule;

import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BukkitNotificationsModule extends NotificationsModule {

  private final CommandSender console;
  private final Server server;

  public BukkitNotificationsModule(CommandSender console, Logger logger, Server server) {
    super(logger);
    this.console = console;
    this.server = server;
  }

  @Override
  public void sendNotification(String check, Object player, int violations) {
    // Nothing is sent when the module is disabled or no player is given. The player argument is
    // typed as Object, so it must be a Bukkit Player or the cast throws.
    if (this.isEnabled() && player != null) {
      Player suspect = (Player) player;
      int ping = this.getPing(suspect);
      // Placeholders are replaced literally. For example, the template "%player% failed %check%
      // (%vls%)" for player X, check Y and 3 violations becomes "X failed Y (3)".
      String notification = this.getMessage()
          .replace("%player%", suspect.getName())
          .replace("%check%", check)
          .replace("%ping%", String.valueOf(ping))
          .replace("%vls%", String.valueOf(violations));
      this.console.sendMessage(notification);

      for (final String playerName : this.getNotifications()) {
        final Player staff = this.server.getPlayer(playerName);
        if (staff != null) {
          staff.sendMessage(notification);
        }
      }
    }
  }

  // Reads the ping field of the server-side player handle via reflection.
  private int getPing(final Player player) {
    try {
      final Object playerHandle = player.getClass().getMethod("getHandle").invoke(player);
      return (int) playerHandle.getClass().getField("ping").get(playerHandle);
    } catch (final Exception e) {
      return 0;
    }
  }

}
