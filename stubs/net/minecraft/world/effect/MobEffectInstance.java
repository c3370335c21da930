package net.minecraft.world.effect;

/** Stand-in for Minecraft's MobEffectInstance; it prints as its effect and amplifier. */
public record MobEffectInstance(String effect, int duration, int amplifier, boolean ambient, boolean visible,
        boolean showIcon) {
    @Override
    public String toString() {
        return "effect " + effect + " " + amplifier;
    }
}
