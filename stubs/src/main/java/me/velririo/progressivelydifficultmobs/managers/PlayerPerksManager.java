// Stand-in for the required plugin: every perk, each player's own perks
// and each karma level's perks, held in memory.
package me.velririo.progressivelydifficultmobs.managers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.velririo.progressivelydifficultmobs.perks.Perk;

import org.bukkit.entity.Player;

public class PlayerPerksManager {

    private static final PlayerPerksManager instance = new PlayerPerksManager();

    private final List<Perk> allPerks = new ArrayList<>();
    private final Map<UUID, List<Perk>> playersPerks = new HashMap<>();
    private final Map<Integer, List<Perk>> levelsPerks = new HashMap<>();

    public static PlayerPerksManager getInstance() {
        return instance;
    }

    // The lists handed out are the ones held, so a perk added to one is kept
    public List<Perk> getAllPerks() {
        return allPerks;
    }

    public List<Perk> getPlayersPerks(Player player) {
        return playersPerks.computeIfAbsent(player.getUniqueId(), uuid -> new ArrayList<>());
    }

    public List<Perk> getLevelsPerks(int level) {
        return levelsPerks.computeIfAbsent(level, l -> new ArrayList<>());
    }

    // The player's own perks followed by those of the player's karma level
    public List<Perk> getPlayersTotalPerks(Player player) {
        List<Perk> perks = new ArrayList<>(getPlayersPerks(player));
        perks.addAll(getLevelsPerks(PlayerKarmaManager.getInstance().getKarmaLevel(player.getUniqueId())));
        return perks;
    }
}
