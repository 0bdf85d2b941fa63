// Stand-in for Minecraft's TextFieldWidget.
package net.minecraft;

import java.util.function.Predicate;

public class class_342 {
    private String text = "";
    private Predicate<String> filter = s -> true;

    public class_342(class_327 renderer, int x, int y, int width, int height, class_2561 message) {}

    public void method_1890(Predicate<String> filter) { this.filter = filter; }
    /**
     * No length cap here, unlike Minecraft, which cuts to the maximum length.
     */
    public void method_1852(String text) { if (filter.test(text)) this.text = text; }
    public String method_1882() { return text; }
    public String toString() { return "field " + text; }
}
