// Stand-in for the required plugin: each player's karma, karma level and
// karma multipliers, held in memory.
package me.velririo.progressivelydifficultmobs.managers;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PlayerKarmaManager {

    private static final PlayerKarmaManager instance = new PlayerKarmaManager();

    private final Map<UUID, Double> karma = new HashMap<>();
    private final Map<UUID, Integer> karmaLevels = new HashMap<>();
    private final Map<UUID, Double> badKarmaMultipliers = new HashMap<>();
    private final Map<UUID, Double> goodKarmaMultipliers = new HashMap<>();

    public static PlayerKarmaManager getInstance() {
        return instance;
    }

    public void setKarma(UUID uuid, double value, int level, double badMultiplier, double goodMultiplier) {
        karma.put(uuid, value);
        karmaLevels.put(uuid, level);
        badKarmaMultipliers.put(uuid, badMultiplier);
        goodKarmaMultipliers.put(uuid, goodMultiplier);
    }

    public double getKarma(UUID uuid) {
        return karma.getOrDefault(uuid, 0.0);
    }

    public int getKarmaLevel(UUID uuid) {
        return karmaLevels.getOrDefault(uuid, 0);
    }

    public double getBadKarmaMultiplier(UUID uuid) {
        return badKarmaMultipliers.getOrDefault(uuid, 1.0);
    }

    public double getGoodKarmaMultiplier(UUID uuid) {
        return goodKarmaMultipliers.getOrDefault(uuid, 1.0);
    }
}
