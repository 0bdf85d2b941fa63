// Stand-in for Minecraft's Pig, which takes carrots.
package net.minecraft;

public class class_1452 extends class_1429 {
    public class_1452(double x, double y, double z) { super(x, y, z); }
    /**
     * Only carrots here; Minecraft pigs also take potatoes and beetroots.
     */
    public boolean method_6481(class_1799 stack) { return stack.item().equals("carrot"); }
}
