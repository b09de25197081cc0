// Stand-in for Bukkit: a world's spawn.
package org.bukkit;

public record Location(World world) {}
