/*
 * Checks that the expansion registers only while the required plugin is enabled, and that
 * onRequest formats each placeholder from data put into the manager singletons. register and
 * player are static so LevelPerksAndCooldownsTest can reuse them. JUnit builds a new instance per
 * test, so each test has a fresh expansion and its own random player, while the shared lists of
 * monsters, abilities, perks and loot tables persist across tests.
 */
package me.velririo.pdmexpansion;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import me.velririo.progressivelydifficultmobs.main.Main;
import me.velririo.progressivelydifficultmobs.managers.*;
import me.velririo.progressivelydifficultmobs.perks.Perk;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

// The jobs that both parts share: both modules add this folder to their tests.
class ExpansionTest {

    private final ProgressiveDifficultyMobsPAPIExpansion expansion = register();
    private final Player player = player(true);

    /**
     * Each call gets a new random UUID, so data keyed by player never passes from one player to
     * another. The online flag drives the offline case tested below.
     */
    static Player player(boolean online) {
        UUID uuid = UUID.randomUUID();
        return new Player() {
            @Override
            public boolean isOnline() {
                return online;
            }

            @Override
            public UUID getUniqueId() {
                return uuid;
            }
        };
    }

    // As PlaceholderAPI does, with the required plugin enabled; %.2f follows the default locale
    static ProgressiveDifficultyMobsPAPIExpansion register() {
        // ROOT gives a decimal point, so 12.5 formats as 12.50 whatever the machine's locale.
        Locale.setDefault(Locale.ROOT);
        Bukkit.getPluginManager().enablePlugin(new Main());
        ProgressiveDifficultyMobsPAPIExpansion expansion = new ProgressiveDifficultyMobsPAPIExpansion();
        assertTrue(expansion.canRegister());
        return expansion;
    }

    private String request(String params) {
        return expansion.onRequest(player, params);
    }

    @Test
    void registersOnlyWithTheRequiredPlugin() {
        // Disabling with a new Main works because enabled plugins are held by name. Re-enabling
        // afterwards leaves the plugin on for the tests that follow.
        Bukkit.getPluginManager().disablePlugin(new Main());
        assertFalse(new ProgressiveDifficultyMobsPAPIExpansion().canRegister());
        Bukkit.getPluginManager().enablePlugin(new Main());
        assertTrue(new ProgressiveDifficultyMobsPAPIExpansion().canRegister());
    }

    @Test
    void karmaDifficultyAndMultipliers() {
        // Karma and both multipliers come back with two decimals, and the level comes back as a
        // plain integer.
        PlayerKarmaManager.getInstance().setKarma(player.getUniqueId(), 12.5, 3, 1.5, 0.25);
        assertEquals("12.50", request("karma"));
        assertEquals("3", request("difficulty"));
        assertEquals("1.50", request("bad-karma-mult"));
        assertEquals("0.25", request("good-karma-mult"));
    }

    @Test
    void curseAndCappedCursedMonsterChance() {
        // The stand-in gives 5% a point of curse
        PlayerCurseManager.getInstance().setCurse(player.getUniqueId(), 4);
        assertEquals("4", request("curse"));
        assertEquals("20.00", request("cursed-monster-chance"));
        PlayerCurseManager.getInstance().setCurse(player.getUniqueId(), 30);
        // 30 points give 150 from getMonsterSpawnCursedChance, so this expects the chance held at
        // 100.
        assertEquals("100.00", request("cursed-monster-chance"));
    }

    @Test
    void playersPerksJoinedWithCommas() {
        // 1.0 names the player's perk list "perks", 1.1 "player-perks"
        String params = expansion.getVersion().equals("1.0") ? "perks" : "player-perks";
        // A player with no perks gives an empty string, not null.
        assertEquals("", request(params));
        PlayerPerksManager.getInstance().getPlayersPerks(player).addAll(List.of(new Perk("A"), new Perk("B"), new Perk("C")));
        assertEquals("A, B, C", request(params));
    }

    @Test
    void karmaEnabledForJudgedPlayersOnly() {
        // Disabled and Enabled match PluginConfigurationManager's texts.
        assertEquals("Disabled", request("karma-enabled"));
        JudgedPlayersManager.getInstance().judgePlayer(player);
        assertEquals("Enabled", request("karma-enabled"));
    }

    @Test
    void countsWithOrWithoutPlayer() {
        LeveledMonsterManager.getInstance().getAllMonsters().add("zombie");
        AbilityManager.getInstance().getAbilities().addAll(List.of("leap", "fireball"));
        PlayerPerksManager.getInstance().getAllPerks().addAll(List.of(new Perk("A"), new Perk("B"), new Perk("C")));
        LootTableManager.getInstance().getAllLootTables().addAll(List.of("common", "rare", "epic", "legendary"));
        // Arrays.asList is used because List.of rejects a null element. The counts need no player,
        // so null and an online player must give the same answers.
        for (Player p : Arrays.asList(null, player)) {
            assertEquals("1", expansion.onRequest(p, "monster-count"));
            assertEquals("2", expansion.onRequest(p, "ability-count"));
            assertEquals("3", expansion.onRequest(p, "perk-count"));
            assertEquals("4", expansion.onRequest(p, "loottable-count"));
        }
    }

    @Test
    void offlinePlayerAndUnknownNames() {
        // The offline answer wins even for counts that otherwise ignore the player.
        assertEquals("player is offline", expansion.onRequest(player(false), "karma"));
        assertEquals("player is offline", expansion.onRequest(player(false), "monster-count"));
        // An unknown name, or a null player on a per-player name, gives null, which leaves the
        // placeholder as written.
        assertNull(request("unknown"));
        assertNull(expansion.onRequest(null, "karma"));
    }
}
