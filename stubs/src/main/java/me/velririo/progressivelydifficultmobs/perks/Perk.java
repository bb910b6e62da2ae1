// Stand-in for the required plugin: a perk, known to players by its display name.
package me.velririo.progressivelydifficultmobs.perks;

public class Perk {

    private final String displayName;

    public Perk(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
