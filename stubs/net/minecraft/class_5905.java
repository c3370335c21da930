package net.minecraft;

/** Stand-in for Minecraft's TitleFadeS2CPacket under its runtime name; the timings are in ticks. */
public record class_5905(int fadeIn, int stay, int fadeOut) {
    @Override
    public String toString() {
        return "times " + fadeIn + " " + stay + " " + fadeOut;
    }
}
