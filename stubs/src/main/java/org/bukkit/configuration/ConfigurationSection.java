// Stand-in for Bukkit.
package org.bukkit.configuration;

import java.util.*;

public record ConfigurationSection(Map<String, Object> map) {
    public List<String> getStringList(String path) { return map.get(path) instanceof List l ? l : List.of(); }
    public ConfigurationSection getConfigurationSection(String path) { return map.get(path) instanceof Map m ? new ConfigurationSection(m) : null; }
    /**
     * The deep flag is ignored; Bukkit also lists nested paths when it is true.
     */
    public Set<String> getKeys(boolean deep) { return map.keySet(); }
    public int getInt(String path, int def) { return map.get(path) instanceof Integer i ? i : def; }
    public boolean getBoolean(String path, boolean def) { return map.get(path) instanceof Boolean b ? b : def; }
}
