// Stand-in for Minecraft's Vec3d.
package net.minecraft;

public record class_243(double x, double y, double z) {
    public double method_1022(class_243 other) { return Math.hypot(Math.hypot(x - other.x, y - other.y), z - other.z); }
}
