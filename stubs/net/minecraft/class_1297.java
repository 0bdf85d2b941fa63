// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    public final class_243 pos;
    public boolean alive = true;

    public class_1297(double x, double y, double z) { pos = new class_243(x, y, z); }
    public class_243 method_19538() { return pos; }
    /**
     * Only a settable flag here, not derived from removal as in Minecraft.
     */
    public boolean method_5805() { return alive; }
    public String toString() { return getClass().getSimpleName() + " at " + pos; }
}
