// Stand-in for Bukkit; the inventory holds item names.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.*;

public class Player implements CommandSender {
    public final String name;
    public final List<String> inventory = new ArrayList<>();
    public final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    public World world;
    public GameMode gameMode = GameMode.SURVIVAL;
    public double health = 20;
    public int foodLevel = 20;

    public Player(String name, World world) { this.name = name; this.world = world; }
    public World getWorld() { return world; }
    /**
     * Only the world changes; there is no position to move.
     */
    public void teleport(Location to) { world = to.world(); }
    public List<String> getInventory() { return inventory; }
    public List<PotionEffect> getActivePotionEffects() { return List.copyOf(effects.values()); }
    public void addPotionEffect(PotionEffect effect, boolean force) { effects.put(effect.type(), effect); }
    public void removePotionEffect(PotionEffectType type) { effects.remove(type); }
    public GameMode getGameMode() { return gameMode; }
    public void setGameMode(GameMode mode) { gameMode = mode; }
    /**
     * No range check, unlike Bukkit, which throws outside zero to maximum health.
     */
    public void setHealth(double health) { this.health = health; }
    public void setFoodLevel(int level) { foodLevel = level; }
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
    public String toString() { return name + " " + world.name() + " " + gameMode + " " + health + " " + foodLevel + " " + inventory + effects.values(); }
}
