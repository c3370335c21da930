package net.minecraft;

/** Stand-in for Minecraft's StatusEffects under its runtime names, each read off the mod's switch: the effect's id. */
public final class class_1294 {
    public static final String field_5904 = "speed";
    public static final String field_5917 = "haste";
    public static final String field_5910 = "strength";
    public static final String field_5913 = "jump_boost";
    public static final String field_5924 = "regeneration";
    public static final String field_5907 = "resistance";
    public static final String field_5918 = "fire_resistance";
    public static final String field_5923 = "water_breathing";
    public static final String field_5925 = "night_vision";
    public static final String field_5914 = "health_boost";
    public static final String field_5900 = "dolphins_grace";
    public static final String field_5922 = "saturation";

    private class_1294() {
    }
}
