// Stand-in for Minecraft's network handler, as the server: it keeps each packet; a fed animal falls in love.
package net.minecraft;

import java.util.ArrayList;

public class class_634 {
    public final ArrayList<class_2824> sent = new ArrayList<>();

    public void method_2883(class_2824 packet) {
        // A non-class_1429 entity throws here; Minecraft sends any packet.
        sent.add(packet);
        ((class_1429) packet.entity()).inLove = true;
    }
}
