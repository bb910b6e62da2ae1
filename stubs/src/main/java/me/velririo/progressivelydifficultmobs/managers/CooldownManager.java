// Stand-in for the required plugin: the cooldowns by name, and each player's
// remaining time on them, held in memory as set (no clock counts them down).
package me.velririo.progressivelydifficultmobs.managers;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class CooldownManager {

    private static final CooldownManager instance = new CooldownManager();

    // Cooldown name to its length in ms
    private final Map<String, Long> cooldowns = new HashMap<>();
    private final Map<String, Long> remaining = new HashMap<>();

    public static CooldownManager getInstance() {
        return instance;
    }

    public Map<String, Long> getAllCooldowns() {
        return cooldowns;
    }

    // 0 when none runs
    public long getCooldown(Player player, String name) {
        return remaining.getOrDefault(player.getUniqueId() + name, 0L);
    }

    public void setCooldown(Player player, String name, long ms) {
        remaining.put(player.getUniqueId() + name, ms);
    }
}
