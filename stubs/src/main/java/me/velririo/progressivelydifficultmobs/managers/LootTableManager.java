// Stand-in for the required plugin: the loaded loot tables by name, held in memory.
package me.velririo.progressivelydifficultmobs.managers;

import java.util.ArrayList;
import java.util.List;

public class LootTableManager {

    private static final LootTableManager instance = new LootTableManager();

    private final List<String> lootTables = new ArrayList<>();

    public static LootTableManager getInstance() {
        return instance;
    }

    public List<String> getAllLootTables() {
        return lootTables;
    }
}
