/*
 * Runs at the start of every client tick while the config is enabled. It first lets FeedQueue send
 * a pending feed. Then, if both a world and a player are present, it gathers nearby class_1429
 * entities that pass the filter. Finally it queues those for which method_6481 accepts the item
 * held in hand field_5810.
 */
package io.vn.nguyenduck.auto_breed.scheduler;

import io.vn.nguyenduck.auto_breed.FeedQueue;
import io.vn.nguyenduck.auto_breed.config.AutoBreedConfig;
import io.vn.nguyenduck.auto_breed.utils.EntityUtils;

import java.util.HashMap;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1429;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public class Ticker implements ClientTickEvents.StartTick {
    @Override
    public void onStartTick(class_310 client) {
        if (!AutoBreedConfig.INSTANCE.enabled) {
            return;
        }

        // The queue is drained before the null checks below, so this call relies on FeedQueue.tick
        // making its own checks.
        FeedQueue.tick(client, class_1268.field_5810);

        if (client.field_1687 == null) {
            return;
        }

        class_638 level = client.field_1687;

        if (client.field_1724 == null) {
            return;
        }

        class_746 player = client.field_1724;

        // The search radius is 3.50 around the player's position. The filter keeps entities where
        // method_6109 is false and method_6482 is true.
        HashMap<Class<class_1429>, List<class_1429>> entityMap = EntityUtils.getEntityMapByClass(
                level, class_1429.class, player.method_19538(), 3.50,
                entity -> !entity.method_6109() && entity.method_6482());
        class_1799 item = player.method_5998(class_1268.field_5810);
        entityMap.forEach((k, v) -> {
            for (class_1429 entity : v) {
                // This return leaves only the lambda for the current map entry. The first rejected
                // entity stops the rest of that list from being queued, while any other entries in
                // the map are still visited.
                if (!entity.method_6481(item)) {
                    return;
                }
                FeedQueue.enqueue(entity);
            }
        });
    }
}
