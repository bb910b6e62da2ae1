// Stand-in for the required plugin: the players whose karma is judged, held in memory.
package me.velririo.progressivelydifficultmobs.managers;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.entity.Player;

public class JudgedPlayersManager {

    private static final JudgedPlayersManager instance = new JudgedPlayersManager();

    private final Set<UUID> judgedPlayers = new HashSet<>();

    public static JudgedPlayersManager getInstance() {
        return instance;
    }

    public boolean isPlayerJudged(Player player) {
        return judgedPlayers.contains(player.getUniqueId());
    }

    public void judgePlayer(Player player) {
        judgedPlayers.add(player.getUniqueId());
    }
}
