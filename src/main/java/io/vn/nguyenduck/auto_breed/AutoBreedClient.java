/*
 * Client entry point that loads AutoBreedConfig once at startup and then registers a single Ticker
 * on START_CLIENT_TICK. From then on, the scan-and-feed work runs at the beginning of every client
 * tick.
 */
package io.vn.nguyenduck.auto_breed;

import io.vn.nguyenduck.auto_breed.config.AutoBreedConfig;
import io.vn.nguyenduck.auto_breed.scheduler.Ticker;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class AutoBreedClient implements ClientModInitializer {

    public static final Logger LOGGER = LoggerFactory.getLogger("AutoBreed");

    @Override
    public void onInitializeClient() {
        // The config is loaded before any tick can fire, so FeedQueue's static initializer sees
        // the loaded baseDelayTicks when the Ticker first touches it.
        AutoBreedConfig.load();

        Ticker autoFeedTicker = new Ticker();
        ClientTickEvents.START_CLIENT_TICK.register(autoFeedTicker);
    }
}
