// Stand-in for Minecraft's ButtonWidget.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 {
    private class_2561 message;
    private final Consumer<class_4185> onPress;

    /**
     * Position and size are ignored here; Minecraft's button keeps them.
     */
    public class_4185(int x, int y, int width, int height, class_2561 message, Consumer<class_4185> onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public void method_25355(class_2561 message) { this.message = message; }
    public void press() { onPress.accept(this); }
    public String toString() { return "button " + message; }
}
