// Stand-in for Minecraft's interact packet.
package net.minecraft;

/**
 * Keeps the entity itself; Minecraft's packet carries its id.
 */
public record class_2824(class_1297 entity, boolean sneaking, class_1268 hand) {
    public static class_2824 method_34207(class_1297 entity, boolean sneaking, class_1268 hand) { return new class_2824(entity, sneaking, hand); }
}
