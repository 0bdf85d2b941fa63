// Stand-in for Minecraft's client world.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 {
    public long time;
    public final List<class_1297> entities = new ArrayList<>();

    /**
     * Reads the settable field, which never advances by itself.
     */
    public long method_8510() { return time; }
    public Iterable<class_1297> method_18112() { return entities; }
}
