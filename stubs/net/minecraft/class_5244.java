// Stand-in for Minecraft's ScreenTexts.
package net.minecraft;

public interface class_5244 {
    class_2561 field_24334 = class_2561.method_43471("gui.done");
}
