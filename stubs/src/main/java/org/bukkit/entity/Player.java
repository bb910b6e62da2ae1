// Stand-in for the Bukkit API (the server, not rebuilt): an online player.
package org.bukkit.entity;

import org.bukkit.OfflinePlayer;

public interface Player extends OfflinePlayer {
}
