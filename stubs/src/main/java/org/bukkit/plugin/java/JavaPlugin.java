// Stand-in for Bukkit; the server sets the config file.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.ConfigurationSection;

public abstract class JavaPlugin {
    public File file;
    private ConfigurationSection config;

    public void onEnable() {}
    public void onDisable() {}
    public Command getCommand(String name) { return Bukkit.commands.get(name); }

    public void saveDefaultConfig() {
        if (file.exists()) return;
        file.getParentFile().mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            Files.copy(in, file.toPath());
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public ConfigurationSection getConfig() {
        // A missing file throws here, where Bukkit gives an empty config.
        if (config == null) try (Reader in = new FileReader(file)) {
            config = new ConfigurationSection(new org.yaml.snakeyaml.Yaml().load(in));
        } catch (IOException e) { throw new UncheckedIOException(e); }
        return config;
    }
}
