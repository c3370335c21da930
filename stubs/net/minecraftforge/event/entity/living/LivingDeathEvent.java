package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

/** Stand-in for Forge's LivingDeathEvent: the entity that died. */
public class LivingDeathEvent {
    private final LivingEntity entity;

    public LivingDeathEvent(LivingEntity entity) {
        this.entity = entity;
    }

    public LivingEntity getEntity() {
        return entity;
    }
}
