// Stand-in for the Bukkit API (the server, not rebuilt): a plugin, known by its name.
package org.bukkit.plugin;

public interface Plugin {

    String getName();
}
