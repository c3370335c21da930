package net.minecraft.world.effect;

/** Stand-in for Minecraft's MobEffects: each effect's id. */
public final class MobEffects {
    /**
     * Minecraft's fields hold effect objects, not these id strings shown in printed lines.
     */
    public static final String SPEED = "speed";
    public static final String HASTE = "haste";
    public static final String STRENGTH = "strength";
    public static final String JUMP_BOOST = "jump_boost";
    public static final String REGENERATION = "regeneration";
    public static final String RESISTANCE = "resistance";
    public static final String FIRE_RESISTANCE = "fire_resistance";
    public static final String WATER_BREATHING = "water_breathing";
    public static final String NIGHT_VISION = "night_vision";
    public static final String HEALTH_BOOST = "health_boost";
    public static final String DOLPHINS_GRACE = "dolphins_grace";
    public static final String SATURATION = "saturation";

    private MobEffects() {
    }
}
