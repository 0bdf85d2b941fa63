// Stand-in for Minecraft's MutableText; with no language loaded, a translatable text shows its key.
package net.minecraft;

public record class_5250(String text) implements class_2561 {
    public String toString() { return text; }
}
