/*
 * Plugin entry point: when enabled, it writes the default config, then constructs the listener and
 * command objects.
 */
package net.garrolix.randompotioneffects;

import net.garrolix.randompotioneffects.commands.Toggle;
import net.garrolix.randompotioneffects.events.Event;

import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        saveDefaultConfig();
        register();
    }

    @Override
    public void onDisable() {
    }

    private void register() {
        // Event's constructor stores this plugin in a static field and registers itself as a
        // listener.
        new Event(this);
        new Toggle(this);
    }
}
