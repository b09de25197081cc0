// Stand-in for Bukkit.
package org.bukkit.potion;

public record PotionEffect(PotionEffectType type, int duration, int amplifier) {
    public PotionEffectType getType() { return type; }
}
