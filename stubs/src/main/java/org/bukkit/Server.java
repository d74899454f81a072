package org.bukkit;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

// Stand-in for the Minecraft server that hosts HeroAC.
public class Server {

  private final Map<String, Player> players = new HashMap<>();
  private final ItemFactory itemFactory = new ItemFactory();

  public static void main(String[] args) throws Exception {
    new Server().loadPlugin();
  }

  public void join(Player player) { this.players.put(player.getName(), player); }
  /**
   * Matches the exact name only, while CraftBukkit also accepts a case-insensitive name prefix.
   */
  public Player getPlayer(String name) { return this.players.get(name); }
  public ItemFactory getItemFactory() { return this.itemFactory; }
  public CommandSender getConsoleSender() { return message -> System.out.println(message); }

  public JavaPlugin loadPlugin() throws Exception {
    Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
    JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
    plugin.init(this, new File("plugins", description.get("name")));
    plugin.onEnable();
    return plugin;
  }
}
