package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1309;

/** Stand-in for Fabric API's ServerLivingEntityEvents: AFTER_DEATH, called by the server for each entity that dies. */
public final class ServerLivingEntityEvents {
    public static final Event<AfterDeath> AFTER_DEATH = new Event<>();

    private ServerLivingEntityEvents() {
    }

    /** The mod never reads the damage source, so it stays untyped. */
    @FunctionalInterface
    public interface AfterDeath {
        void afterDeath(class_1309 entity, Object damageSource);
    }
}
