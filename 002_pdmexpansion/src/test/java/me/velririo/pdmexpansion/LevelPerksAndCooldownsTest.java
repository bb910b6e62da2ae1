/*
 * Checks the level-perks, total-perks and cooldown placeholders. Each test gets a fresh expansion
 * and an online player from ExpansionTest's helpers.
 */
package me.velririo.pdmexpansion;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import me.velririo.progressivelydifficultmobs.managers.*;
import me.velririo.progressivelydifficultmobs.perks.Perk;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

// The jobs of part 1.1 only
class LevelPerksAndCooldownsTest {

    private final ProgressiveDifficultyMobsPAPIExpansion expansion = ExpansionTest.register();
    private final Player player = ExpansionTest.player(true);

    @Test
    void levelPerksAndTotalPerks() {
        // Only the level, 7, matters here, because it picks which level's perk list is added
        // below.
        PlayerKarmaManager.getInstance().setKarma(player.getUniqueId(), 0, 7, 1, 1);
        PlayerPerksManager.getInstance().getPlayersPerks(player).addAll(List.of(new Perk("A"), new Perk("B")));
        PlayerPerksManager.getInstance().getLevelsPerks(7).addAll(List.of(new Perk("C"), new Perk("D")));
        // C and D belong to level 7, and A and B to the player, so total-perks lists the player's
        // own perks first.
        assertEquals("C, D", expansion.onRequest(player, "level-perks"));
        assertEquals("A, B, C, D", expansion.onRequest(player, "total-perks"));
    }

    @Test
    void cooldownNameGivesRemainingTime() {
        CooldownManager.getInstance().getAllCooldowns().put("dash", 7200000L);
        CooldownManager.getInstance().setCooldown(player, "dash", 3725000);
        // With a 2 h cooldown, 3725000 ms left is 1 h 2 min 5 s but shows as 1h. Only the largest
        // unit shows, so 125400 ms gives 2m, and seconds keep one decimal, so 5430 ms gives 5.4s.
        assertEquals("1h", expansion.onRequest(player, "dash"));
        CooldownManager.getInstance().setCooldown(player, "dash", 125400);
        assertEquals("2m", expansion.onRequest(player, "dash"));
        CooldownManager.getInstance().setCooldown(player, "dash", 5430);
        assertEquals("5.4s", expansion.onRequest(player, "dash"));
    }
}
