// Stand-in for Bukkit; main() is the server: it loads a plug-in jar, then runs console lines.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Bukkit {
    public static Map<String, Player> players = new LinkedHashMap<>();
    public static Map<String, Command> commands = new HashMap<>();
    public static List<BukkitRunnable> tasks = new ArrayList<>();
    public static long now;
    static Map<String, World> worlds = new HashMap<>();
    static PluginManager manager = new PluginManager();

    public static PluginManager getPluginManager() { return manager; }
    public static Logger getLogger() { return Logger.getLogger("Minecraft"); }
    public static Collection<Player> getOnlinePlayers() { return players.values(); }

    public static void main(String[] args) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Bukkit.class.getClassLoader());
        Map<String, Object> yml = new org.yaml.snakeyaml.Yaml().load(loader.getResourceAsStream("plugin.yml"));
        ((Map<String, ?>) yml.get("commands")).keySet().forEach(name -> commands.put(name, new Command()));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass("" + yml.get("main")).getConstructor().newInstance();
        plugin.file = new File("plugins/" + yml.get("name") + "/config.yml");
        plugin.onEnable();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine();
            if (line.equals("stop")) break;
            line(line);
        }
        plugin.onDisable();
    }

    static void line(String line) throws Exception {
        String[] a = line.split(" ");
        Player p = players.get(a.length > 1 ? a[1] : "");
        switch (a[0]) {
            case "join" -> players.put(a[1], new Player(a[1], worlds.computeIfAbsent(a.length > 2 ? a[2] : "world", World::new)));
            case "hunger" -> {
                FoodLevelChangeEvent event = new FoodLevelChangeEvent(p);
                manager.callEvent(event);
                if (!event.cancelled) p.foodLevel--;
            }
            case "die" -> { p.health = 0; manager.callEvent(new EntityDeathEvent(p)); }
            case "tick" -> {
                for (int i = Integer.parseInt(a[1]); i > 0; i--) {
                    now++;
                    for (BukkitRunnable t : List.copyOf(tasks)) if (!t.cancelled && now >= t.next) { t.next += t.period; t.run(); }
                    tasks.removeIf(t -> t.cancelled);
                }
            }
            case "list" -> players.values().forEach(System.out::println);
            default -> {
                String label = a[1].substring(1);
                Command command = commands.get(label);
                // The executor's false result is dropped here, whereas Bukkit would send the
                // command's usage message.
                command.executor.onCommand(players.get(a[0]), command, label, Arrays.copyOfRange(a, 2, a.length));
            }
        }
    }
}
