/*
 * Keeps a queue of animals waiting to be fed and sends at most one interaction packet per call to
 * tick. Ticker feeds entries in through enqueue and calls tick every client tick. Both share the
 * static queue, the tick of the last send and the current delay. After each send, the next delay
 * is baseDelayTicks plus a random amount below randomDelayTicks. Polling is held back until that
 * many game ticks have passed.
 */
package io.vn.nguyenduck.auto_breed;

import io.vn.nguyenduck.auto_breed.config.AutoBreedConfig;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.Random;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1429;
import net.minecraft.class_2824;
import net.minecraft.class_310;
import net.minecraft.class_634;

@Environment(EnvType.CLIENT)
public class FeedQueue {

    private static final Queue<class_1429> feedQueue = new ArrayDeque<>();

    private static final Random random = new Random();
    private static int lastFeedTick = 0;
    private static int nextDelayTicks = AutoBreedConfig.INSTANCE.baseDelayTicks;

    public static void enqueue(class_1429 animal) {
        // The duplicate check scans the whole queue, so an animal that is already waiting is not
        // added a second time.
        if (!feedQueue.contains(animal)) {
            feedQueue.offer(animal);
        }
    }

    public static void tick(class_310 client, class_1268 hand) {
        if (client.field_1724 == null || client.field_1687 == null) {
            return;
        }

        class_634 connection = client.method_1562();
        if (connection == null) {
            return;
        }

        // Nếu không đủ delay, chưa thể làm gì cả
        int gameTick = client.field_1687.method_8510() > Integer.MAX_VALUE
                ? (int) (client.field_1687.method_8510() & Integer.MAX_VALUE)
                : (int) client.field_1687.method_8510();
        // gameTick keeps only the low 31 bits of the long tick, so it is never negative. Example:
        // with lastFeedTick 100 and nextDelayTicks 8, nothing is polled until gameTick reaches
        // 108 (or falls below 100).
        if (gameTick >= lastFeedTick && gameTick - lastFeedTick < nextDelayTicks) {
            return;
        }

        // An entry is removed even when method_5805 is false. Such a target is dropped without
        // sending a packet and without resetting the delay, so the next entry can go on the
        // following tick.
        class_1429 target = feedQueue.poll();
        if (target != null && target.method_5805()) {
            connection.method_2883(class_2824.method_34207(target, false, hand));

            lastFeedTick = gameTick;
            int baseDelay = AutoBreedConfig.INSTANCE.baseDelayTicks;
            int randomDelay = AutoBreedConfig.INSTANCE.randomDelayTicks;
            // Example: base 6 and random 2 give a delay of 6 or 7, since nextInt(2) returns 0 or
            // 1. A random value of 0 or less gives exactly the base delay.
            nextDelayTicks = baseDelay + (randomDelay > 0 ? random.nextInt(randomDelay) : 0);
        }
    }
}
