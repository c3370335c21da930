/*
 * Keeps each player's manhunt role as a UUID in one of two sets, held only in memory. Each setter
 * adds the player to one set and removes them from the other, so a player is never in both.
 */
package lich.manhunteffects.forge;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

public class ManhuntRoleManager {

    private static final Set<UUID> hunters = new HashSet<>();
    private static final Set<UUID> speedrunners = new HashSet<>();

    public static void init() {
        // Nothing to set up; roles are kept in memory only
    }

    public static void setHunter(ServerPlayer player) {
        hunters.add(player.getUUID());
        speedrunners.remove(player.getUUID());
    }

    public static void setSpeedrunner(ServerPlayer player) {
        speedrunners.add(player.getUUID());
        hunters.remove(player.getUUID());
    }

    public static void clearRole(ServerPlayer player) {
        hunters.remove(player.getUUID());
        speedrunners.remove(player.getUUID());
    }

    public static boolean isHunter(ServerPlayer player) {
        return hunters.contains(player.getUUID());
    }

    public static boolean isSpeedrunner(ServerPlayer player) {
        return speedrunners.contains(player.getUUID());
    }

    /**
     * Returns the live set itself, not a copy; the death handler walks it to reward speedrunners.
     */
    public static Set<UUID> getSpeedrunners() {
        return speedrunners;
    }
}
