// Stand-in for the Bukkit API (the server, not rebuilt).
package org.bukkit;

import java.util.UUID;

public interface OfflinePlayer {

    boolean isOnline();

    UUID getUniqueId();
}
