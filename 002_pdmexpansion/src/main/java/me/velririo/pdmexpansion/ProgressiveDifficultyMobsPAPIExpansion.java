/*
 * Serves PlaceholderAPI placeholders by reading live values from the ProgressiveDifficulty_MOBS
 * plugin's singleton managers and turning them into strings. canRegister looks up the required
 * plugin first, and registration goes ahead only if it is found. onRequest handles per-player keys
 * for an online player: karma, curse, multipliers, perk lists and cooldowns. Other keys fall
 * through to global registry counts. Cooldown values go through msToTimestamp, and a key nothing
 * matches returns null.
 */
package me.velririo.pdmexpansion;

import java.util.List;

import me.velririo.progressivelydifficultmobs.main.Main;
import me.velririo.progressivelydifficultmobs.managers.AbilityManager;
import me.velririo.progressivelydifficultmobs.managers.CooldownManager;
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
     * Filled by canRegister from the plugin manager lookup; it is null until that runs.
     */
    private Main pdm;

    @Override
    public String getIdentifier() {
        // Becomes the placeholder prefix, so a placeholder written as %pdm_karma% reaches
        // onRequest with params "karma".
        return "pdm";
    }

    @Override
    public String getAuthor() {
        return "ExpansionAuthor";
    }

    @Override
    public String getVersion() {
        return "1.1";
    }

    @Override
    public String getRequiredPlugin(){
        return "ProgressiveDifficulty_MOBS";
    }

    @Override
    public boolean canRegister() {
        // Looks the plugin up by the name getRequiredPlugin returns. A null result makes
        // canRegister return false, so the expansion is not registered.
        pdm = (Main) Bukkit.getPluginManager().getPlugin(getRequiredPlugin());
        return pdm != null;
    }

    @Override
    public String onRequest(OfflinePlayer player, String params) {
        if (player != null){
            // An offline player gets this fixed text, not null, and the method returns before the
            // global count keys below are checked.
            if (!player.isOnline()) return "player is offline";
            switch (params){
                case "karma":
                    // Two decimals in the default locale, so a karma of 7.5 shows as "7.50", or
                    // "7,50" where the locale uses a comma.
                    return String.format("%.2f", PlayerKarmaManager.getInstance().getKarma(player.getUniqueId()));
                case "curse":
                    return String.format("%d", PlayerCurseManager.getInstance().getCurse(player.getUniqueId()));
                case "cursed-monster-chance":
                    // The chance is computed from the player's current curse value and capped at
                    // 100.0, so a computed 130.0 shows as "100.00".
                    return String.format("%.2f", Math.min(PlayerCurseManager.getInstance().getMonsterSpawnCursedChance(PlayerCurseManager.getInstance().getCurse(player.getUniqueId())), 100.0));
                case "difficulty":
                    // Difficulty is shown as the integer karma level, not the karma value itself.
                    return String.format("%d", PlayerKarmaManager.getInstance().getKarmaLevel(player.getUniqueId()));
                case "bad-karma-mult":
                    return String.format("%.2f", PlayerKarmaManager.getInstance().getBadKarmaMultiplier(player.getUniqueId()));
                case "good-karma-mult":
                    return String.format("%.2f", PlayerKarmaManager.getInstance().getGoodKarmaMultiplier(player.getUniqueId()));
                case "player-perks":
                    StringBuilder s = new StringBuilder();
                    List<Perk> perks = PlayerPerksManager.getInstance().getPlayersPerks((Player) player);
                    for (Perk p : perks){
                        // Only the element at the last index gets no trailing separator, so perks
                        // A, B, C join as "A, B, C". An empty list returns "".
                        if (perks.indexOf(p) == perks.size() - 1) s.append(p.getDisplayName());
                        else s.append(p.getDisplayName()).append(", ");
                    }
                    return s.toString();
                case "level-perks":
                    StringBuilder levelNames = new StringBuilder();
                    // Looks perks up by the player's current karma level, so players on the same
                    // level see the same list.
                    List<Perk> levelPerks = PlayerPerksManager.getInstance().getLevelsPerks(PlayerKarmaManager.getInstance().getKarmaLevel(player.getUniqueId()));
                    for (Perk p : levelPerks){
                        if (levelPerks.indexOf(p) == levelPerks.size() - 1) levelNames.append(p.getDisplayName());
                        else levelNames.append(p.getDisplayName()).append(", ");
                    }
                    return levelNames.toString();
                case "total-perks":
                    StringBuilder totalNames = new StringBuilder();
                    // Uses the player's total perk list and joins it the same way as the two cases
                    // above.
                    List<Perk> totalPerks = PlayerPerksManager.getInstance().getPlayersTotalPerks((Player) player);
                    for (Perk p : totalPerks){
                        if (totalPerks.indexOf(p) == totalPerks.size() - 1) totalNames.append(p.getDisplayName());
                        else totalNames.append(p.getDisplayName()).append(", ");
                    }
                    return totalNames.toString();
                case "karma-enabled":
                    // Returns one of two configured texts depending on whether the player is
                    // judged, not a boolean.
                    return JudgedPlayersManager.getInstance().isPlayerJudged((Player) player) ? PluginConfigurationManager.getInstance().getPAPIKarmaEnabled() : PluginConfigurationManager.getInstance().getPAPIKarmaDisabled();
                default:
                    // Any other key counts as a cooldown name only if the cooldown registry
                    // contains it. Otherwise control falls out of the switch to the global counts.
                    if (CooldownManager.getInstance().getAllCooldowns().containsKey(params)){
                        return msToTimestamp(CooldownManager.getInstance().getCooldown((Player) player, params));
                    }
            }
        }
        // Unknown per-player keys and a null player both fall through to here, so these global
        // counts answer for any online player, and without a player.
        switch (params){
            case "monster-count":
                return String.format("%d", LeveledMonsterManager.getInstance().getAllMonsters().size());
            case "ability-count":
                return String.format("%d", AbilityManager.getInstance().getAbilities().size());
            case "perk-count":
                return String.format("%d", PlayerPerksManager.getInstance().getAllPerks().size());
            case "loottable-count":
                return String.format("%d", LootTableManager.getInstance().getAllLootTables().size());
        }
        // Null marks the placeholder as unrecognized to PlaceholderAPI.
        return null;
    }

    // Shows only the largest unit: hours, minutes, or seconds with one decimal
    private String msToTimestamp(Long ms){
        int hours;
        int minutes;
        int seconds;
        int tenths;

        Long timeLeft = ms;
        // The value is split by successive division and remainder. For 95,250 ms that gives 0 h, 1
        // m, 35 s and 2 tenths, so the result is "1m".
        hours = (int) (timeLeft / 3600000);
        timeLeft = timeLeft % 3600000;
        minutes = (int) (timeLeft / 60000);
        timeLeft = timeLeft % 60000;
        seconds = (int) (timeLeft / 1000);
        timeLeft = timeLeft % 1000;
        // Tenths are truncated, not rounded, so 4,290 ms shows as "4.2s".
        tenths = (int) (timeLeft / 100);

        String returnString;
        // Hours are never folded into days, so 90,000,000 ms shows as "25h".
        if (hours > 0) returnString = hours + "h";
        else if (minutes > 0) returnString = minutes + "m" ;
        else returnString = seconds + "." + tenths + "s";
        return returnString;
    }
}
