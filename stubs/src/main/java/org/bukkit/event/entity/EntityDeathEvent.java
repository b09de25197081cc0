// Stand-in for Bukkit.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

/**
 * Only a Player, unlike Bukkit's LivingEntity event with drops.
 */
public record EntityDeathEvent(Player entity) {
    public Player getEntity() { return entity; }
}
