// Stand-in for Minecraft's client (MinecraftClient).
package net.minecraft;

public class class_310 {
    public class_746 field_1724;
    public class_638 field_1687;
    public class_437 field_1755;
    private final class_634 handler = new class_634();

    public class_634 method_1562() { return handler; }

    /**
     * Null stays null here; Minecraft shows the title screen without a world.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, 854, 480);
    }
}
