package net.minecraft;

/** Stand-in for Minecraft's TitleS2CPacket under its runtime name. */
public record class_5904(class_2561 text) {
    @Override
    public String toString() {
        return "title " + text;
    }
}
