package net.minecraft;

/** Stand-in for Minecraft's StatusEffectInstance under its runtime name; it prints as its effect and amplifier. */
public record class_1293(String effect, int duration, int amplifier, boolean ambient, boolean showParticles,
        boolean showIcon) {
    @Override
    public String toString() {
        return "effect " + effect + " " + amplifier;
    }
}
