// Stand-in for PlaceholderAPI (the host, not rebuilt): the methods that an expansion overrides.
package me.clip.placeholderapi.expansion;

import org.bukkit.OfflinePlayer;

public abstract class PlaceholderExpansion {

    public abstract String getIdentifier();

    public abstract String getAuthor();

    public abstract String getVersion();

    public abstract String getRequiredPlugin();

    public abstract boolean canRegister();

    public abstract String onRequest(OfflinePlayer player, String params);
}
