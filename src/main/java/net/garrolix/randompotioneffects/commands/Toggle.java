/*
 * Handles the toggle command for players only: "on" (any case) stores the sender's world and calls
 * Event.enable, "off" calls Event.disable, and any other arguments make onCommand return false.
 */
package net.garrolix.randompotioneffects.commands;

import net.garrolix.randompotioneffects.Main;
import net.garrolix.randompotioneffects.events.Event;
import net.garrolix.randompotioneffects.utils.ChatUtils;

import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Toggle implements CommandExecutor {
    /**
     * Static, so every Toggle shares it through getWorld; it stays null until a player runs "on".
     */
    private static World world;

    public Toggle(Main plugin) {
        plugin.getCommand("toggle").setExecutor(this);
    }

    public static World getWorld() {
        return world;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            // A non-player still falls through to return true, so no usage text follows this
            // message.
            sender.sendMessage(ChatUtils.color("&cOnly players can use this command."));
        } else if (args.length == 1 && args[0].equalsIgnoreCase("on")) {
            // The last player to turn it on picks the world; "off" leaves the stored world
            // unchanged.
            world = ((Player) sender).getWorld();
            Event.enable();
        } else if (args.length == 1 && args[0].equalsIgnoreCase("off")) {
            Event.disable();
        } else {
            return false;
        }
        return true;
    }
}
