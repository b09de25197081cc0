// Stand-in for Bukkit.
package org.bukkit.potion;

public enum PotionEffectType {
    SPEED, SLOW, JUMP, BLINDNESS;

    public String getName() { return name(); }
    public static PotionEffectType getByName(String name) {
        // Exact, case-sensitive match, unlike Bukkit's lowercased lookup.
        for (PotionEffectType t : values()) if (t.name().equals(name)) return t;
        return null;
    }
}
