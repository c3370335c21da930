package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's LivingEntity: an entity in a level, with its UUID. */
public class LivingEntity {
    private final Level level;
    private final UUID uuid;

    public LivingEntity(Level level, UUID uuid) {
        this.level = level;
        this.uuid = uuid;
    }

    public Level level() {
        return level;
    }

    public UUID getUUID() {
        return uuid;
    }
}
