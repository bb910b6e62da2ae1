// Stand-in for the required plugin: the plugin, named as getRequiredPlugin() says.
package me.velririo.progressivelydifficultmobs.main;

import org.bukkit.plugin.Plugin;

public class Main implements Plugin {

    @Override
    public String getName() {
        return "ProgressiveDifficulty_MOBS";
    }
}
