/*
 * Exposes the ProgressiveDifficulty_MOBS plugin's data as PlaceholderAPI placeholders. canRegister
 * looks up that plugin and stores it, and the expansion registers only if the plugin is found.
 * onRequest first tries per-player placeholders when a player is given and online, reading the
 * plugin's singleton managers by UUID or player. It then falls through to server-wide counts, and
 * unknown names yield null.
 */
package me.velririo.pdmexpansion;

import java.util.List;

import me.velririo.progressivelydifficultmobs.main.Main;
import me.velririo.progressivelydifficultmobs.managers.AbilityManager;
import me.velririo.progressivelydifficultmobs.managers.JudgedPlayersManager;
import me.velririo.progressivelydifficultmobs.managers.LeveledMonsterManager;
import me.velririo.progressivelydifficultmobs.managers.LootTableManager;
import me.velririo.progressivelydifficultmobs.managers.PlayerCurseManager;
import me.velririo.progressivelydifficultmobs.managers.PlayerKarmaManager;
import me.velririo.progressivelydifficultmobs.managers.PlayerPerksManager;
import me.velririo.progressivelydifficultmobs.managers.PluginConfigurationManager;
import me.velririo.progressivelydifficultmobs.perks.Perk;
import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public class ProgressiveDifficultyMobsPAPIExpansion extends PlaceholderExpansion {

    /**
     * Set by canRegister from the Bukkit plugin manager.
     */
    private Main pdm;

    @Override
    public String getIdentifier() {
        // The identifier becomes the placeholder prefix, so the "karma" parameter is requested as
        // %pdm_karma%.
        return "pdm";
    }

    @Override
    public String getAuthor() {
        return "ExampleAuthor";
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public String getRequiredPlugin() {
        // The plugin name that canRegister looks up.
        return "ProgressiveDifficulty_MOBS";
    }

    @Override
    public boolean canRegister(){
        // The cast assumes the plugin's main class is Main; if the lookup returns null,
        // canRegister returns false and the expansion is not registered.
        pdm = (Main) Bukkit.getPluginManager().getPlugin(getRequiredPlugin());
        return pdm != null;
    }

    @Override
    public String onRequest(OfflinePlayer offlinePlayer, String params){
        // With no player, the per-player cases are skipped and only the global counts can match.
        if (offlinePlayer != null){
            // An offline player gets this text for every placeholder, including the global counts,
            // because it returns before the second switch.
            if (!offlinePlayer.isOnline()) return "player is offline";

            switch (params){
                case "karma":
                    // Karma is shown with two decimals, so 12.5 renders as "12.50".
                    return String.format("%.2f",PlayerKarmaManager.getInstance().getKarma(offlinePlayer.getUniqueId()));
                case "curse":
                    return String.format("%d",PlayerCurseManager.getInstance().getCurse(offlinePlayer.getUniqueId()));
                case "cursed-monster-chance":
                    // The chance is derived from the player's curse value and capped at 100, so a
                    // computed 130.0 shows as "100.00".
                    return String.format("%.2f",Math.min(PlayerCurseManager.getInstance().getMonsterSpawnCursedChance(PlayerCurseManager.getInstance().getCurse(offlinePlayer.getUniqueId())),100));
                case "difficulty":
                    // The difficulty is the player's karma level, printed as an integer.
                    return String.format("%d",PlayerKarmaManager.getInstance().getKarmaLevel(offlinePlayer.getUniqueId()));
                case "bad-karma-mult":
                    return String.format("%.2f",PlayerKarmaManager.getInstance().getBadKarmaMultiplier(offlinePlayer.getUniqueId()));
                case "good-karma-mult":
                    return String.format("%.2f",PlayerKarmaManager.getInstance().getGoodKarmaMultiplier(offlinePlayer.getUniqueId()));
                case "perks":
                    StringBuilder s = new StringBuilder();
                    List<Perk> perks = PlayerPerksManager.getInstance().getPlayersPerks((Player) offlinePlayer);
                    for (Perk p : perks){
                        // Only the last perk gets no trailing separator, giving "A, B, C"; an
                        // empty list yields an empty string.
                        if (perks.indexOf(p) == perks.size() -1){
                            s.append(p.getDisplayName());
                        } else {
                            s.append(p.getDisplayName()).append(", ");
                        }
                    }
                    return s.toString();
                case "karma-enabled":
                    // Returns one of two configured texts, depending on whether the player is
                    // judged.
                    return JudgedPlayersManager.getInstance().isPlayerJudged((Player) offlinePlayer) ? PluginConfigurationManager.getInstance().getPAPIKarmaEnabled() : PluginConfigurationManager.getInstance().getPAPIKarmaDisabled();
                default:
                    // Names that match no case here fall through to the global switch below.
                    break;
            }
        }

        // Each global count is the size of the matching manager's collection.
        switch (params) {
            case "monster-count":
                return String.format("%d", LeveledMonsterManager.getInstance().getAllMonsters().size());
            case "ability-count":
                return String.format("%d", AbilityManager.getInstance().getAbilities().size());
            case "perk-count":
                return String.format("%d", PlayerPerksManager.getInstance().getAllPerks().size());
            case "loottable-count":
                return String.format("%d", LootTableManager.getInstance().getAllLootTables().size());
        }

        // return null if a placeholder is invalid.
        return null;
    }
}
