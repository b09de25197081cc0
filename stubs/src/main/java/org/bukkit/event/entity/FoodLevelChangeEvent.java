// Stand-in for Bukkit.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class FoodLevelChangeEvent {
    private final Player entity;
    public boolean cancelled;

    /**
     * No food level is carried, unlike Bukkit's event.
     */
    public FoodLevelChangeEvent(Player entity) { this.entity = entity; }
    public Player getEntity() { return entity; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
