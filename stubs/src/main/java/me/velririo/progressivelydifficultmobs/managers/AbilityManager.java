// Stand-in for the required plugin: the loaded abilities by name, held in memory.
package me.velririo.progressivelydifficultmobs.managers;

import java.util.ArrayList;
import java.util.List;

public class AbilityManager {

    private static final AbilityManager instance = new AbilityManager();

    private final List<String> abilities = new ArrayList<>();

    public static AbilityManager getInstance() {
        return instance;
    }

    public List<String> getAbilities() {
        return abilities;
    }
}
