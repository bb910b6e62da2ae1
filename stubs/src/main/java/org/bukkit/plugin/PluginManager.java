// Stand-in for the Bukkit API (the server, not rebuilt): holds the enabled plugins by name.
package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;

public class PluginManager {

    private final Map<String, Plugin> enabled = new HashMap<>();

    // The enabled plugin of that name, else null
    public Plugin getPlugin(String name) {
        return enabled.get(name);
    }

    public void enablePlugin(Plugin plugin) {
        enabled.put(plugin.getName(), plugin);
    }

    public void disablePlugin(Plugin plugin) {
        enabled.remove(plugin.getName());
    }
}
