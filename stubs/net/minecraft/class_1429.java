// Stand-in for Minecraft's Animal, which takes wheat.
package net.minecraft;

public class class_1429 extends class_1297 {
    /**
     * Plain flags here, unlike Minecraft's breeding age and love ticks.
     */
    public boolean baby, inLove;

    public class_1429(double x, double y, double z) { super(x, y, z); }
    public boolean method_6109() { return baby; }
    public boolean method_6482() { return !inLove; }
    public boolean method_6481(class_1799 stack) { return stack.item().equals("wheat"); }
}
