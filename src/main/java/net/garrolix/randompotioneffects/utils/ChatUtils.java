/*
 * Turns '&'-prefixed colour codes into section-sign codes for chat.
 */
package net.garrolix.randompotioneffects.utils;

import org.bukkit.ChatColor;

public class ChatUtils {
    public static String color(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
