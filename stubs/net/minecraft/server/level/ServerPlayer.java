package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's ServerPlayer: what it is sent reaches its connection. */
public class ServerPlayer extends LivingEntity {
    public final ServerGamePacketListenerImpl connection;

    public ServerPlayer(Level level, UUID uuid, ServerGamePacketListenerImpl connection) {
        super(level, uuid);
        this.connection = connection;
    }

    public void sendSystemMessage(Component message) {
        connection.deliver("chat " + message);
    }

    /**
     * Minecraft's addEffect applies the effect and returns a boolean; this only prints it.
     */
    public void addEffect(MobEffectInstance effect) {
        connection.deliver(effect);
    }
}
