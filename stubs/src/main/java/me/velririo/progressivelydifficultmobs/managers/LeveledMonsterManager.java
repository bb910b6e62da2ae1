// Stand-in for the required plugin: the loaded monsters by name, held in memory.
package me.velririo.progressivelydifficultmobs.managers;

import java.util.ArrayList;
import java.util.List;

public class LeveledMonsterManager {

    private static final LeveledMonsterManager instance = new LeveledMonsterManager();

    private final List<String> monsters = new ArrayList<>();

    public static LeveledMonsterManager getInstance() {
        return instance;
    }

    public List<String> getAllMonsters() {
        return monsters;
    }
}
