// Stand-in for Bukkit.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    public long next, period;
    public boolean cancelled;

    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        next = Bukkit.now + delay;
        this.period = period;
        // Scheduling twice adds it twice; Bukkit throws instead.
        Bukkit.tasks.add(this);
    }

    public void cancel() { cancelled = true; }
}
