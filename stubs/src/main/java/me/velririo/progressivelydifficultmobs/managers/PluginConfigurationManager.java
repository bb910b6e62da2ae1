// Stand-in for the required plugin: the configured texts, here with plain default values.
package me.velririo.progressivelydifficultmobs.managers;

public class PluginConfigurationManager {

    private static final PluginConfigurationManager instance = new PluginConfigurationManager();

    public static PluginConfigurationManager getInstance() {
        return instance;
    }

    public String getPAPIKarmaEnabled() {
        return "Enabled";
    }

    public String getPAPIKarmaDisabled() {
        return "Disabled";
    }
}
