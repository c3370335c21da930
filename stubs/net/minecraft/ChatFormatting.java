package net.minecraft;

/** Stand-in for Minecraft's ChatFormatting: the colours that the mod names. */
public enum ChatFormatting {
    BLUE,
    RED;

    @Override
    public String toString() {
        return name().toLowerCase();
    }
}
