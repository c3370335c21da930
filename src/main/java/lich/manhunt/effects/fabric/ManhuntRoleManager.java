/*
 * Holds the hunter and speedrunner rosters as two in-memory UUID sets. Each setter adds the player
 * to one set and removes it from the other, so these methods keep every UUID in at most one role,
 * and clearRole removes it from both.
 */
package lich.manhunt.effects.fabric;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_3222;

public class ManhuntRoleManager {
    private static final Set<UUID> hunters = new HashSet<>();
    private static final Set<UUID> speedrunners = new HashSet<>();

    public static void init() {
    }

    public static void setHunter(class_3222 player) {
        hunters.add(player.method_5667());
        speedrunners.remove(player.method_5667());
    }

    public static void setSpeedrunner(class_3222 player) {
        speedrunners.add(player.method_5667());
        hunters.remove(player.method_5667());
    }

    public static void clearRole(class_3222 player) {
        hunters.remove(player.method_5667());
        speedrunners.remove(player.method_5667());
    }

    public static boolean isHunter(class_3222 player) {
        return hunters.contains(player.method_5667());
    }

    public static boolean isSpeedrunner(class_3222 player) {
        return speedrunners.contains(player.method_5667());
    }

    /**
     * Returns the live set rather than a copy, so the hunter-death loop sees current membership.
     */
    public static Set<UUID> getSpeedrunners() {
        return speedrunners;
    }
}
