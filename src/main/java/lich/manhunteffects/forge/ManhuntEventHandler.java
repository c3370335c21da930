/*
 * Runs a manhunt game on the server. Players pick a role with the /hunter, /speedrunner and
 * /clearrole commands, which update ManhuntRoleManager. When a hunter dies, each online
 * speedrunner gets one random, permanent potion effect, one amplifier step above the one it
 * already gave that player. A speedrunner's death or the dragon's death sends a win title to all
 * online players. Earned effect levels are kept per player UUID in a static map, so they outlast
 * role changes.
 */
package lich.manhunteffects.forge;

import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;

public class ManhuntEventHandler {

    private static final Random RANDOM = new Random();
    /**
     * Per player, maps an effect key to the highest amplifier given so far; a missing key means
     * the player has never received that effect, which lookups treat as -1.
     */
    private static final Map<UUID, Map<String, Integer>> playerEffectLevels = new HashMap<>();
    private static final Map<String, Integer> MAX_LEVELS = new LinkedHashMap<>();

    static {
        MAX_LEVELS.put("SPEED", 4);
        MAX_LEVELS.put("HASTE", 4);
        MAX_LEVELS.put("STRENGTH", 4);
        MAX_LEVELS.put("JUMP_BOOST", 0);
        MAX_LEVELS.put("REGENERATION", 4);
        MAX_LEVELS.put("RESISTANCE", 4);
        MAX_LEVELS.put("FIRE_RESISTANCE", 0);
        MAX_LEVELS.put("WATER_BREATHING", 0);
        MAX_LEVELS.put("NIGHT_VISION", 0);
        MAX_LEVELS.put("HEALTH_BOOST", 4);
        MAX_LEVELS.put("DOLPHINS_GRACE", 4);
        MAX_LEVELS.put("SATURATION", 4);
    }

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        LivingEntity entity = event.getEntity();

        // The three checks below are independent, and a return on a missing server ends the whole
        // handler. Speedrunners who are offline are skipped and do not get this reward later.
        if (entity instanceof ServerPlayer deadHunter && ManhuntRoleManager.isHunter(deadHunter)) {
            MinecraftServer server = deadHunter.level().getServer();
            if (server == null) return;

            for (UUID uuid : ManhuntRoleManager.getSpeedrunners()) {
                ServerPlayer speedrunner = server.getPlayerList().getPlayer(uuid);
                if (speedrunner != null) giveNextEffect(speedrunner);
            }
        }

        if (entity instanceof ServerPlayer deadSpeedrunner && ManhuntRoleManager.isSpeedrunner(deadSpeedrunner)) {
            MinecraftServer server = deadSpeedrunner.level().getServer();
            if (server == null) return;
            broadcastTitle(server,
                    Component.literal("Hunters Win!").withStyle(s -> s.withColor(ChatFormatting.BLUE).withBold(true)));
        }

        // Any EnderDragon death counts as a speedrunner win, whoever killed it.
        if (entity instanceof EnderDragon dragon) {
            MinecraftServer server = dragon.level().getServer();
            if (server == null) return;
            broadcastTitle(server,
                    Component.literal("Speedrunners Win!").withStyle(s -> s.withColor(ChatFormatting.RED).withBold(true)));
        }
    }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(
                Commands.literal("hunter").executes(ManhuntEventHandler::setHunter));
        event.getDispatcher().register(
                Commands.literal("speedrunner").executes(ManhuntEventHandler::setSpeedrunner));
        event.getDispatcher().register(
                Commands.literal("clearrole").executes(ManhuntEventHandler::clearRole));
    }

    /**
     * Each command acts on its sender. getPlayer() is null when the source is not a player, such
     * as the console, and the command then returns 0 (failure) instead of 1.
     */
    private static int setHunter(CommandContext<CommandSourceStack> ctx) {
        ServerPlayer player = ctx.getSource().getPlayer();
        if (player == null) return 0;
        ManhuntRoleManager.setHunter(player);
        player.sendSystemMessage(Component.literal("§cYou are now a Hunter!"));
        return 1;
    }

    private static int setSpeedrunner(CommandContext<CommandSourceStack> ctx) {
        ServerPlayer player = ctx.getSource().getPlayer();
        if (player == null) return 0;
        ManhuntRoleManager.setSpeedrunner(player);
        player.sendSystemMessage(Component.literal("§aYou are now a Speedrunner!"));
        return 1;
    }

    private static int clearRole(CommandContext<CommandSourceStack> ctx) {
        ServerPlayer player = ctx.getSource().getPlayer();
        if (player == null) return 0;
        ManhuntRoleManager.clearRole(player);
        player.sendSystemMessage(Component.literal("§7Your role has been cleared."));
        return 1;
    }

    private static void giveNextEffect(ServerPlayer player) {
        UUID uuid = player.getUUID();
        // Creates the per-player map on first use, so the get below never returns null.
        playerEffectLevels.putIfAbsent(uuid, new HashMap<>());
        Map<String, Integer> levels = playerEffectLevels.get(uuid);

        List<String> available = new ArrayList<>();
        // An effect stays a candidate while its current amplifier is below its cap. For example,
        // SPEED at 3 (<4) stays, but JUMP_BOOST at 0 (not <0) drops out after one reward.
        for (Map.Entry<String, Integer> entry : MAX_LEVELS.entrySet()) {
            int current = levels.getOrDefault(entry.getKey(), -1);
            if (current < entry.getValue()) available.add(entry.getKey());
        }

        if (available.isEmpty()) {
            player.sendSystemMessage(Component.literal("§6All effects are maxed out!"));
            return;
        }

        // Picks uniformly among the remaining candidates, so effects with more levels left are not
        // favoured.
        String chosen = available.get(RANDOM.nextInt(available.size()));
        int nextLevel = levels.getOrDefault(chosen, -1) + 1;
        // The level is stored before the effect is built, so every key in MAX_LEVELS needs a case
        // below. Without one, the level is counted but no effect or message is given.
        levels.put(chosen, nextLevel);

        MobEffectInstance effect = switch (chosen) {
            // The arguments are duration, amplifier, ambient, particles and icon: an effect that
            // in practice never ends, with no particles but with its icon shown.
            case "SPEED"            -> new MobEffectInstance(MobEffects.SPEED,            Integer.MAX_VALUE, nextLevel, false, false, true);
            case "HASTE"            -> new MobEffectInstance(MobEffects.HASTE,            Integer.MAX_VALUE, nextLevel, false, false, true);
            case "STRENGTH"         -> new MobEffectInstance(MobEffects.STRENGTH,         Integer.MAX_VALUE, nextLevel, false, false, true);
            case "JUMP_BOOST"       -> new MobEffectInstance(MobEffects.JUMP_BOOST,       Integer.MAX_VALUE, nextLevel, false, false, true);
            case "REGENERATION"     -> new MobEffectInstance(MobEffects.REGENERATION,     Integer.MAX_VALUE, nextLevel, false, false, true);
            case "RESISTANCE"       -> new MobEffectInstance(MobEffects.RESISTANCE,       Integer.MAX_VALUE, nextLevel, false, false, true);
            case "FIRE_RESISTANCE"  -> new MobEffectInstance(MobEffects.FIRE_RESISTANCE,  Integer.MAX_VALUE, nextLevel, false, false, true);
            case "WATER_BREATHING"  -> new MobEffectInstance(MobEffects.WATER_BREATHING,  Integer.MAX_VALUE, nextLevel, false, false, true);
            case "NIGHT_VISION"     -> new MobEffectInstance(MobEffects.NIGHT_VISION,     Integer.MAX_VALUE, nextLevel, false, false, true);
            case "HEALTH_BOOST"     -> new MobEffectInstance(MobEffects.HEALTH_BOOST,     Integer.MAX_VALUE, nextLevel, false, false, true);
            case "DOLPHINS_GRACE"   -> new MobEffectInstance(MobEffects.DOLPHINS_GRACE,   Integer.MAX_VALUE, nextLevel, false, false, true);
            case "SATURATION"       -> new MobEffectInstance(MobEffects.SATURATION,       Integer.MAX_VALUE, nextLevel, false, false, true);
            default -> null;
        };

        if (effect != null) {
            player.addEffect(effect);
            player.sendSystemMessage(Component.literal(
                    "§aYou got §e" + formatEffect(chosen, nextLevel) + "§a from a hunter dying!"));
        }
    }

    private static String formatEffect(String effect, int amplifier) {
        // Turns the key into readable text: "DOLPHINS_GRACE" with amplifier 2 becomes "D" +
        // "olphins grace", giving "Dolphins grace III".
        String name = effect.charAt(0) + effect.substring(1).toLowerCase().replace("_", " ");
        // Has five entries, so the amplifier must be 0–4, which matches the highest cap in
        // MAX_LEVELS.
        String[] romanNumerals = {"I", "II", "III", "IV", "V"};
        return name + " " + romanNumerals[amplifier];
    }

    private static void broadcastTitle(MinecraftServer server, Component msg) {
        server.getPlayerList().getPlayers().forEach(p -> {
            p.connection.send(new ClientboundSetTitleTextPacket(msg));
            // Fade-in, stay and fade-out in ticks: at 20 ticks per second that is 0.5 s, 3.5 s and
            // 1 s. It is sent after the text to every online player.
            p.connection.send(new ClientboundSetTitlesAnimationPacket(10, 70, 20));
        });
    }
}
