// Stand-in for the required plugin: each player's curse, held in memory,
// and the cursed monster chance that it gives.
package me.velririo.progressivelydifficultmobs.managers;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PlayerCurseManager {

    private static final PlayerCurseManager instance = new PlayerCurseManager();

    private final Map<UUID, Integer> curses = new HashMap<>();

    public static PlayerCurseManager getInstance() {
        return instance;
    }

    public int getCurse(UUID uuid) {
        return curses.getOrDefault(uuid, 0);
    }

    public void setCurse(UUID uuid, int curse) {
        curses.put(uuid, curse);
    }

    // 5% a point of curse, past 100 above 20
    public double getMonsterSpawnCursedChance(int curse) {
        return curse * 5.0;
    }
}
