package net.minecraft;

/** Stand-in for Minecraft's Formatting under its runtime name: blue, bold and red, as the Forge twin names them. */
public enum class_124 {
    field_1078("blue"),
    field_1067("bold"),
    field_1061("red");

    private final String shown;

    class_124(String shown) {
        this.shown = shown;
    }

    @Override
    public String toString() {
        return shown;
    }
}
