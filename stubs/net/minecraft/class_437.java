// Stand-in for Minecraft's Screen; with no renderer, it prints each text drawn and where it goes.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    public final List<Object> children = new ArrayList<>();
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected int field_22789, field_22790;
    protected class_327 field_22793;

    protected class_437(class_2561 title) { field_22785 = title; }

    public void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        field_22793 = new class_327();
        // Unlike Minecraft, old children aren't cleared, so re-init duplicates them.
        method_25426();
    }

    protected void method_25426() {}
    public void method_25419() { field_22787.method_1507(null); }
    protected <T> T method_37063(T child) { children.add(child); return child; }
    /**
     * Prints children instead of drawing them as Minecraft does.
     */
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) { children.forEach(System.out::println); }
    protected void method_25420(class_4587 matrices) {}

    protected void method_27534(class_4587 matrices, class_327 renderer, class_2561 text, int x, int y, int color) {
        System.out.println(text + " centred at " + x + "," + y);
    }
}
