// Stand-in for Minecraft's client player.
package net.minecraft;

public class class_746 extends class_1297 {
    public final class_1799[] hands = {new class_1799("air"), new class_1799("air")};

    /**
     * Takes a position only, unlike Minecraft's, which needs client and world.
     */
    public class_746(double x, double y, double z) { super(x, y, z); }
    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
}
