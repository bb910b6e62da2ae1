// Does PlaceholderAPI's part with the stand-ins, for either expansion on the class path.
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.velririo.pdmexpansion.ProgressiveDifficultyMobsPAPIExpansion;
import me.velririo.progressivelydifficultmobs.main.Main;
import me.velririo.progressivelydifficultmobs.managers.*;
import me.velririo.progressivelydifficultmobs.perks.Perk;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * Enables the plugin and seeds one online player's data in the managers. It then expands the
 * placeholders in each program argument through onRequest and prints the result.
 */
public class Example {

    public static void main(String[] args) {
        // Without this, canRegister fails and the program exits with status 1 below.
        Bukkit.getPluginManager().enablePlugin(new Main());

        UUID uuid = UUID.randomUUID();
        Player player = new Player() {
            @Override
            public boolean isOnline() {
                return true;
            }

            @Override
            public UUID getUniqueId() {
                return uuid;
            }
        };
        // Karma 42.5 at level 3, with a bad multiplier of 1.25 and a good multiplier of 0.8. Level
        // 3 is also the key that getLevelsPerks(3) uses below.
        PlayerKarmaManager.getInstance().setKarma(uuid, 42.5, 3, 1.25, 0.8);
        PlayerCurseManager.getInstance().setCurse(uuid, 4);
        List<Perk> perks = List.of(new Perk("Strength"), new Perk("Swiftness"), new Perk("Regeneration"));
        PlayerPerksManager.getInstance().getAllPerks().addAll(perks);
        // The player owns Strength and Swiftness, and Regeneration comes through level 3, so total
        // perks shows all three while the player's own perks show two.
        PlayerPerksManager.getInstance().getPlayersPerks(player).addAll(perks.subList(0, 2));
        PlayerPerksManager.getInstance().getLevelsPerks(3).add(perks.get(2));
        JudgedPlayersManager.getInstance().judgePlayer(player);
        CooldownManager.getInstance().getAllCooldowns().put("heal", 300000L);
        // 125400 ms are left of a 300000 ms heal cooldown.
        CooldownManager.getInstance().setCooldown(player, "heal", 125400);
        LeveledMonsterManager.getInstance().getAllMonsters().addAll(List.of("zombie", "skeleton", "spider"));
        AbilityManager.getInstance().getAbilities().addAll(List.of("leap", "fireball"));
        LootTableManager.getInstance().getAllLootTables().add("common");

        ProgressiveDifficultyMobsPAPIExpansion expansion = new ProgressiveDifficultyMobsPAPIExpansion();
        if (!expansion.canRegister()) {
            System.out.println("Expansion not registered: " + expansion.getRequiredPlugin() + " is not enabled");
            System.exit(1);
        }
        // A placeholder that onRequest answers with null stays as written
        Pattern placeholder = Pattern.compile("%" + Pattern.quote(expansion.getIdentifier()) + "_([^%]+)%");
        // Pattern.quote keeps the identifier's characters literal, and [^%]+ ends each name at the
        // next percent sign, so a name is never empty and never holds a percent sign.
        for (String text : args) {
            System.out.println(placeholder.matcher(text).replaceAll(match -> {
                String value = expansion.onRequest(player, match.group(1));
                // quoteReplacement stops a $ or backslash in the value from being read as a group
                // reference.
                return Matcher.quoteReplacement(value == null ? match.group() : value);
            }));
        }
    }
}
