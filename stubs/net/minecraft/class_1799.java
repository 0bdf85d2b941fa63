// Stand-in for Minecraft's ItemStack, naming its item.
package net.minecraft;

public record class_1799(String item) {}
