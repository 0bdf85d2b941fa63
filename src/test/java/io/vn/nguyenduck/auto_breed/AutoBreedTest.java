/*
 * Checks the auto-breeding client against the stubs by ticking a small world and watching the
 * interact packets it sends. feeds builds a world, runs a tick listener for 40 ticks and records
 * the world time of each entity's feed, so tests compare gaps between feeds. JUnit makes a new
 * instance per test, so each starts from a fresh default config in the shared INSTANCE. Config
 * tests write config/auto_breed.json in the working directory, and it stays there between tests.
 */
package io.vn.nguyenduck.auto_breed;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;
import io.vn.nguyenduck.auto_breed.config.AutoBreedConfig;
import io.vn.nguyenduck.auto_breed.integration.ModMenuIntegration;
import io.vn.nguyenduck.auto_breed.scheduler.Ticker;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class AutoBreedTest {
    /**
     * The first world starts at 98999, the next at 97999.
     */
    static long time = 99999; // each world starts lower than the last
    /**
     * config and INSTANCE are the same object, so setting a field here changes what the mod reads.
     */
    AutoBreedConfig config = AutoBreedConfig.INSTANCE = new AutoBreedConfig();

    static void write(String json) throws Exception {
        Files.createDirectories(Path.of("config"));
        Files.writeString(Path.of("config", "auto_breed.json"), json);
    }

    /**
     * Seen from the player at the origin, cow(1) is 1.41 away, cow(-2) 2.24 and cow(5) 5.10.
     */
    static class_1429 cow(double x) {
        return new class_1429(x, 0, 1);
    }

    // 40 ticks of a world with the player, wheat in the off hand; the time of each feed by animal
    static Map<class_1297, Long> feeds(ClientTickEvents.StartTick ticker, class_1297... entities) {
        var client = new class_310();
        client.field_1687 = new class_638();
        client.field_1687.time = time -= 1000;
        client.field_1724 = new class_746(0, 0, 0);
        // Index 1 is the off hand, the ordinal of field_5810, which every packet must name.
        client.field_1724.hands[1] = new class_1799("wheat");
        client.field_1687.entities.add(client.field_1724);
        client.field_1687.entities.addAll(List.of(entities));
        Map<class_1297, Long> feeds = new LinkedHashMap<>();
        for (int i = 0; i < 40; i++, client.field_1687.time++) {
            ticker.onStartTick(client);
            for (class_2824 packet : client.method_1562().sent) {
                assertEquals(class_1268.field_5810, packet.hand());
                // A second feed of the same entity within the 40 ticks fails here.
                assertNull(feeds.put(packet.entity(), client.field_1687.time));
            }
            // Clearing leaves the next tick with only its own packets.
            client.method_1562().sent.clear();
        }
        return feeds;
    }

    @Test
    void startLoadsSavedConfigAndRegistersTicker() throws Exception {
        // With random 0 the gap between feeds is exactly 3, and enabled keeps its default of true.
        write("{\"baseDelayTicks\":3,\"randomDelayTicks\":0}");
        new AutoBreedClient().onInitializeClient();
        class_1429 a = cow(1), b = cow(2);
        var feeds = feeds(ClientTickEvents.START_CLIENT_TICK.invoker(), a, b);
        assertEquals(3, feeds.get(b) - feeds.get(a));
    }

    @Test
    void feedsAdultsInReachThatTakeTheItemOnceSixOrSevenTicksApart() {
        // The three adults are 1.41, 2.24 and 3 away; left out are the baby, the one already in
        // love, the pig, which wants carrots, and cow(5) at 5.10.
        var adults = List.of(cow(1), cow(-2), new class_1429(0, 3, 0));
        class_1429 baby = cow(0), inLove = cow(2);
        baby.baby = inLove.inLove = true;
        var feeds = feeds(new Ticker(), adults.get(0), baby, inLove, adults.get(1), new class_1452(1, 1, 0),
                cow(5), adults.get(2));
        assertEquals(Set.copyOf(adults), feeds.keySet());
        var times = List.copyOf(feeds.values());
        // With base 6 and random 2, each gap is 6 plus 0 or 1.
        assertTrue(List.of(6L, 7L).containsAll(List.of(times.get(1) - times.get(0), times.get(2) - times.get(1))));
    }

    @Test
    void deadQueuedAnimalIsDroppedAndRandomDelayOfOneAddsNothing() {
        config.randomDelayTicks = 1;
        class_1429 a = cow(1), dead = cow(2), c = cow(3);
        // This makes method_5805 false.
        dead.alive = false;
        var feeds = feeds(new Ticker(), a, dead, c);
        assertEquals(List.of(a, c), List.copyOf(feeds.keySet()));
        // The expected gap is 7, one more than base 6, since random 1 adds nothing and the dead
        // animal's turn costs a tick.
        assertEquals(7, feeds.get(c) - feeds.get(a));
    }

    @Test
    void nothingHappensWhenDisabledOrWithoutWorldOrPlayer() {
        var client = new class_310();
        client.field_1687 = new class_638();
        client.field_1687.entities.add(cow(1));
        // A world with no player, then below a player with no world: both calls must return
        // without throwing.
        new Ticker().onStartTick(client);
        client.field_1724 = new class_746(0, 0, 0);
        client.field_1687 = null;
        new Ticker().onStartTick(client);
        config.enabled = false;
        // Disabled, a full world with a cow in reach gets no feeds.
        assertEquals(Map.of(), feeds(new Ticker(), cow(1)));
    }

    @Test
    void configScreenTogglesSetsDelaysAndDoneSavesAndReturnsToParent() {
        // The 9 only shows that an empty field saves 2, not the value held before.
        config.randomDelayTicks = 9;
        var client = new class_310();
        var parent = new class_437(class_2561.method_43473()) {};
        client.method_1507(new ModMenuIntegration().getModConfigScreenFactory().create(parent));
        var children = client.field_1755.children;
        ((class_4185) children.get(0)).press();
        for (String text : List.of("10", "1a", "1234")) { // letters and a fourth digit are refused
            ((class_342) children.get(1)).method_1852(text);
        }
        ((class_342) children.get(2)).method_1852(""); // an empty field falls back to 2
        ((class_4185) children.get(3)).press();
        assertSame(parent, client.field_1755);
        // Clearing INSTANCE means the check can pass only if load reads the file the done button
        // wrote.
        AutoBreedConfig.INSTANCE = null;
        AutoBreedConfig.load();
        // enabled is false after one toggle from the default true; the base field kept 10 after
        // the refused inputs.
        assertEquals("{\"enabled\":false,\"baseDelayTicks\":10,\"randomDelayTicks\":2}",
                new Gson().toJson(AutoBreedConfig.INSTANCE));
    }

    @Test
    void brokenConfigFileLeavesTheDefaults() throws Exception {
        // Unclosed JSON with a string for an int makes Gson throw, so load only logs.
        write("{\"baseDelayTicks\":\"x\"");
        AutoBreedConfig.load();
        assertEquals(6, AutoBreedConfig.INSTANCE.baseDelayTicks);
    }
}
