package net.minecraft.world.entity.boss.enderdragon;

import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's EnderDragon. */
public class EnderDragon extends LivingEntity {
    /**
     * Minecraft's constructor also takes an EntityType; this takes only the level.
     */
    public EnderDragon(Level level) {
        super(level, UUID.randomUUID());
    }
}
