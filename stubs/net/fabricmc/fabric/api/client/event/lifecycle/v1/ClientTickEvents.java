// Stand-in for Fabric API's ClientTickEvents, with its Event.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_310;

public final class ClientTickEvents {
    public static final Event START_CLIENT_TICK = new Event();

    public interface StartTick { void onStartTick(class_310 client); }

    /**
     * Unlike Fabric API's generic Event, this one only takes StartTick listeners.
     */
    public static final class Event {
        private final List<StartTick> listeners = new ArrayList<>();
        public void register(StartTick listener) { listeners.add(listener); }
        public StartTick invoker() { return client -> listeners.forEach(listener -> listener.onStartTick(client)); }
    }
}
