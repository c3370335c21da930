/*
 * Reacts to deaths through three independent after-death listeners. A hunter's death grants every
 * resolvable speedrunner one more effect level. A speedrunner's death shows a hunters-win title to
 * all online players, and the death of a class_1510 entity shows a speedrunners-win title.
 * Progress lives in playerEffectLevels, which giveNextEffect reads to find effects still below
 * their MAX_LEVELS cap and then raises by one. Roles come from ManhuntRoleManager, so a player
 * with no role triggers nothing on death.
 */
package lich.manhunt.effects.fabric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1510;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5904;
import net.minecraft.class_5905;
import net.minecraft.server.MinecraftServer;

public class ManhuntEventHandler {

    private static final Random RANDOM = new Random();
    /**
     * Maps a player's UUID to the last amplifier granted for each effect key; a missing key means
     * the effect was never granted and is read as -1. This class never removes entries, so levels
     * carry over across role changes.
     */
    private static final Map<UUID, Map<String, Integer>> playerEffectLevels = new HashMap<>();

    private static final Map<String, Integer> MAX_LEVELS = new LinkedHashMap<>();
    static {
        MAX_LEVELS.put("SPEED",             4);
        MAX_LEVELS.put("HASTE",             4);
        MAX_LEVELS.put("STRENGTH",          4);
        MAX_LEVELS.put("JUMP_BOOST",        0);
        MAX_LEVELS.put("REGENERATION",      4);
        MAX_LEVELS.put("RESISTANCE",        4);
        MAX_LEVELS.put("FIRE_RESISTANCE",   0);
        MAX_LEVELS.put("WATER_BREATHING",   0);
        MAX_LEVELS.put("NIGHT_VISION",      0);
        MAX_LEVELS.put("HEALTH_BOOST",      4);
        MAX_LEVELS.put("DOLPHINS_GRACE",    4);
        MAX_LEVELS.put("SATURATION",        4);
    }

    public static void init() {

        // Hunter dies → give a random non-maxed effect to all speedrunners
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            if (!(entity instanceof class_3222 dead)) return;
            if (!ManhuntRoleManager.isHunter(dead)) return;

            MinecraftServer server = dead.method_5682();
            if (server == null) return;

            // A speedrunner whose UUID doesn't resolve to a player on this server is skipped and
            // gets no level for this death.
            for (UUID uuid : ManhuntRoleManager.getSpeedrunners()) {
                class_3222 speedrunner = server.method_3760().method_14602(uuid);
                if (speedrunner != null) {
                    giveNextEffect(speedrunner);
                }
            }
        });

        // Speedrunner dies → hunters win
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            if (!(entity instanceof class_3222 dead)) return;
            if (!ManhuntRoleManager.isSpeedrunner(dead)) return;

            MinecraftServer server = dead.method_5682();
            if (server == null) return;

            class_2561 msg = class_2561.method_43470("Hunters Win!")
                .method_27695(class_124.field_1078, class_124.field_1067);
            broadcastTitle(server, msg);
        });

        // Ender Dragon dies → speedrunners win
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            if (!(entity instanceof class_1510)) return;

            MinecraftServer server = entity.method_5682();
            if (server == null) return;

            class_2561 msg = class_2561.method_43470("Speedrunners Win!")
                .method_27695(class_124.field_1061, class_124.field_1067);
            broadcastTitle(server, msg);
        });
    }

    // Picks a random non-maxed effect and applies it to the speedrunner
    private static void giveNextEffect(class_3222 player) {
        UUID uuid = player.method_5667();
        // Creates the inner map on the first grant so the lookups below never see null.
        playerEffectLevels.putIfAbsent(uuid, new HashMap<>());
        Map<String, Integer> levels = playerEffectLevels.get(uuid);

        List<String> available = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : MAX_LEVELS.entrySet()) {
            String effect = entry.getKey();
            int max = entry.getValue();
            // An effect is a candidate while its recorded amplifier is below the cap; never
            // granted counts as -1, so a cap of 0 still qualifies once.
            int current = levels.getOrDefault(effect, -1);
            if (current < max) {
                available.add(effect);
            }
        }

        if (available.isEmpty()) {
            player.method_64398(class_2561.method_43470("§6All effects are maxed out!"));
            return;
        }

        // Each candidate has an equal chance; with 3 candidates, nextInt(3) yields 0, 1 or 2.
        String chosen = available.get(RANDOM.nextInt(available.size()));
        // The new level is stored before the effect is built; for example, STRENGTH at 1 becomes
        // 2, shown as Strength III.
        int nextLevel = levels.getOrDefault(chosen, -1) + 1;
        levels.put(chosen, nextLevel);

        // Every MAX_LEVELS key has a case here. A new key needs a matching case, or its level is
        // recorded but nothing is applied.
        class_1293 effect = switch (chosen) {
            case "SPEED"             -> new class_1293(class_1294.field_5904, Integer.MAX_VALUE, nextLevel, false, false, true);
            case "HASTE"             -> new class_1293(class_1294.field_5917,   Integer.MAX_VALUE, nextLevel, false, false, true);
            case "STRENGTH"          -> new class_1293(class_1294.field_5910, Integer.MAX_VALUE, nextLevel, false, false, true);
            case "JUMP_BOOST"        -> new class_1293(class_1294.field_5913,   Integer.MAX_VALUE, nextLevel, false, false, true);
            case "REGENERATION"      -> new class_1293(class_1294.field_5924, Integer.MAX_VALUE, nextLevel, false, false, true);
            case "RESISTANCE"        -> new class_1293(class_1294.field_5907, Integer.MAX_VALUE, nextLevel, false, false, true);
            case "FIRE_RESISTANCE"   -> new class_1293(class_1294.field_5918,  Integer.MAX_VALUE, nextLevel, false, false, true);
            case "WATER_BREATHING"   -> new class_1293(class_1294.field_5923,  Integer.MAX_VALUE, nextLevel, false, false, true);
            case "NIGHT_VISION"      -> new class_1293(class_1294.field_5925,  Integer.MAX_VALUE, nextLevel, false, false, true);
            case "HEALTH_BOOST"      -> new class_1293(class_1294.field_5914,   Integer.MAX_VALUE, nextLevel, false, false, true);
            case "DOLPHINS_GRACE"    -> new class_1293(class_1294.field_5900,     Integer.MAX_VALUE, nextLevel, false, false, true);
            case "SATURATION"        -> new class_1293(class_1294.field_5922,    Integer.MAX_VALUE, nextLevel, false, false, true);
            default                  -> null;
        };

        if (effect != null) {
            player.method_6092(effect);
            player.method_64398(class_2561.method_43470("§aYou got §e" + formatEffect(chosen, nextLevel) + "§a from a hunter dying!"));
        }
    }

    // Public entry point to the same random effect logic
    public static void giveNextEffectPublic(class_3222 player) {
        giveNextEffect(player);
    }

    private static String formatEffect(String effect, int amplifier) {
        // Keeps the first letter and lowercases the rest, turning underscores into spaces:
        // DOLPHINS_GRACE at 0 gives Dolphins grace I.
        String name = effect.charAt(0) + effect.substring(1).toLowerCase().replace("_", " ");
        String[] romanNumerals = {"I", "II", "III", "IV", "V"};
        // The amplifier indexes the array directly, so it must be 0 to 4, which MAX_LEVELS ensures
        // for levels made by giveNextEffect.
        return name + " " + romanNumerals[amplifier];
    }

    private static void broadcastTitle(MinecraftServer server, class_2561 msg) {
        // Sends each online player two packets over its connection: first one carrying the
        // message, then one built from 10, 70 and 20.
        server.method_3760().method_14571().forEach(p -> {
            p.field_13987.method_14364(new class_5904(msg));
            p.field_13987.method_14364(new class_5905(10, 70, 20));
        });
    }
}
