// Stand-in for Bukkit.
package org.bukkit;

import java.util.List;
import org.bukkit.entity.Player;

public record World(String name) {
    /**
     * The spawn here carries only the world, no coordinates.
     */
    public Location getSpawnLocation() { return new Location(this); }
    public List<Player> getPlayers() { return Bukkit.players.values().stream().filter(p -> p.getWorld() == this).toList(); }
}
