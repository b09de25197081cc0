/*
 * Runs a timed random-potion challenge in the world from Toggle.getWorld(). enable builds an
 * effect pool from the config key "effects", resets players and starts a repeating task that gives
 * every online player a random effect from the pool. The key can be a list of names or a section
 * keyed by names. disable clears effects and inventories, restores players and clears the shared
 * static activated flag, which the task checks so it can cancel itself. While the challenge is
 * active, config switches turn deaths into spectator mode and keep food full.
 */
package net.garrolix.randompotioneffects.events;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.garrolix.randompotioneffects.Main;
import net.garrolix.randompotioneffects.commands.Toggle;
import net.garrolix.randompotioneffects.utils.ChatUtils;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class Event implements Listener {
    /**
     * The pool is shared by enable and the timer, and is rebuilt only when enable runs while
     * inactive.
     */
    private static List<PotionEffect> effects = new ArrayList<>();
    private static boolean activated;
    /**
     * The constructor sets this field, and enable and disable read it, so an Event must be
     * constructed before either is called.
     */
    private static Main plugin;
    /**
     * Holding the task lets a later enable cancel it before scheduling a new one.
     */
    private static BukkitRunnable timer;

    public Event(Main plugin) {
        Event.plugin = plugin;
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    public static void enable() {
        if (!activated) {
            for (Player p : Toggle.getWorld().getPlayers()) {
                for (PotionEffect effect : p.getActivePotionEffects()) {
                    p.removePotionEffect(effect.getType());
                }
            }
            effects.clear();
            for (String item : plugin.getConfig().getStringList("effects")) {
                // Names match case-insensitively and unknown names are skipped without a log
                // entry; 200 ticks is 10 seconds, and amplifier 0 is level I.
                for (PotionEffectType effectType : PotionEffectType.values()) {
                    if (item.equalsIgnoreCase(effectType.getName())) {
                        PotionEffect effect = new PotionEffect(effectType, 200, 0);
                        effects.add(effect);
                        break;
                    }
                }
            }
            ConfigurationSection config = plugin.getConfig();
            ConfigurationSection effectsSection = config.getConfigurationSection("effects");
            // Without effects, as a section or a list of names, this returns before activated is
            // set, so no reset or timer happens.
            if (effectsSection == null && effects.isEmpty()) {
                Bukkit.getLogger().warning("No effects configured for random potion challenge!");
                return;
            }
            List<String> effectNames = new ArrayList<>(effectsSection == null ? List.of() : effectsSection.getKeys(false));
            Collections.shuffle(effectNames);
            // A section takes precedence, so any effects built from the list are discarded before
            // the section's entries are added.
            if (effectsSection != null) {
                effects.clear();
            }
            for (String effectName : effectNames) {
                ConfigurationSection effectSection = effectsSection.getConfigurationSection(effectName);
                // The name is upper-cased for lookup, so "speed" becomes SPEED; unmatched names
                // are logged and skipped.
                PotionEffectType effectType = PotionEffectType.getByName(effectName.toUpperCase());
                if (effectType == null) {
                    Bukkit.getLogger().warning("Invalid potion effect type: " + effectName);
                    continue;
                }
                int duration = effectSection == null ? 200 : effectSection.getInt("duration", 200);
                int amplifier = effectSection == null ? 0 : effectSection.getInt("amplifier", 0);
                PotionEffect effect = new PotionEffect(effectType, duration, amplifier);
                effects.add(effect);
            }
        }
        // The reset runs on every call, including when already active; the new timer replaces the old.
        activated = true;
        for (Player p : Toggle.getWorld().getPlayers()) {
            p.getInventory().clear();
            p.teleport(Toggle.getWorld().getSpawnLocation());
            p.setGameMode(GameMode.SURVIVAL);
            p.setHealth(20);
            p.setFoodLevel(20);
        }
        // Cancelling the old task before assigning the new one keeps only one repeating task
        // running across repeated enables.
        if (timer != null) {
            timer.cancel();
        }
        timer = new BukkitRunnable() {

            @Override
            public void run() {
                // After disable, the task cancels itself on its next run, up to 2400 ticks later.
                if (!activated) {
                    cancel();
                    return;
                }
                // Nothing to apply when no valid effect is configured
                if (effects.isEmpty()) {
                    return;
                }
                // Online players in any world are included, and each draws its own index; with 3
                // effects, nextInt gives 0 to 2.
                for (Player p : Bukkit.getOnlinePlayers()) {
                    p.sendMessage(ChatUtils.color("&5→RANDOM EFFECT HAS BEEN APPLIED!"));
                    int randomIndex = new Random().nextInt(effects.size());
                    PotionEffect effect = effects.get(randomIndex);
                    // The true flag replaces an existing effect of the same type.
                    p.addPotionEffect(effect, true);
                }
            }
        };
        // The first run comes after 2400 ticks and then repeats every 2400 ticks, which is two
        // minutes at 20 ticks per second.
        timer.runTaskTimer(plugin, 2400L, 2400L);
    }

    public static void disable() {
        // When inactive this does nothing, so a second call has no effect.
        if (activated) {
            for (Player p : Toggle.getWorld().getPlayers()) {
                for (PotionEffect effect : p.getActivePotionEffects()) {
                    p.removePotionEffect(effect.getType());
                }
                p.getInventory().clear();
                p.setHealth(20.0D);
                p.setFoodLevel(20);
                p.teleport(Toggle.getWorld().getSpawnLocation());
                // Only spectators are returned to survival; players in other modes keep their
                // mode.
                if (p.getGameMode() == GameMode.SPECTATOR) {
                    p.setGameMode(GameMode.SURVIVAL);
                }
            }
            activated = false;
        }
    }

    @EventHandler
    public void onDeath(EntityDeathEvent e) {
        // The setting defaults to true when the key is absent.
        boolean executeOnDeath = plugin.getConfig().getBoolean("respawnAsSpectator", true);
        if (activated && executeOnDeath && e.getEntity().getWorld() == Toggle.getWorld() &&
                e.getEntity() instanceof Player) {
            Player p = (Player) e.getEntity();
            p.setGameMode(GameMode.SPECTATOR);
        }
    }

    @EventHandler
    private void onHungerDeplete(final FoodLevelChangeEvent e) {
        // Any one of these conditions lets the hunger change through, and disableHunger defaults
        // to true.
        if (!activated || e.getEntity().getWorld() != Toggle.getWorld() || !plugin.getConfig().getBoolean("disableHunger", true)) {
            return;
        }
        // Refilling to 20 and cancelling the change together keep food full.
        e.getEntity().setFoodLevel(20);
        e.setCancelled(true);
    }
}
