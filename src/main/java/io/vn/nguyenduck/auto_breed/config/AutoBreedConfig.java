/*
 * Holds the mod's settings in one shared INSTANCE and keeps them as JSON in
 * config/auto_breed.json, relative to the working directory. load replaces INSTANCE only when the
 * file exists and Gson turns it into a non-null object; otherwise the current values stay. save
 * writes whatever INSTANCE holds, creating the folder first.
 */
package io.vn.nguyenduck.auto_breed.config;

import com.google.gson.Gson;

import io.vn.nguyenduck.auto_breed.AutoBreedClient;

import java.nio.file.Files;
import java.nio.file.Path;

public class AutoBreedConfig {

    private static final Path FILE = Path.of("config", "auto_breed.json");

    /**
     * load swaps in a new object, so code must read INSTANCE each time and not keep an older
     * reference.
     */
    public static AutoBreedConfig INSTANCE = new AutoBreedConfig();

    public boolean enabled = true;
    public int baseDelayTicks = 6;
    public int randomDelayTicks = 2;

    public static void load() {
        if (!Files.exists(FILE)) {
            return;
        }
        try {
            // Gson builds the object with the no-argument constructor, so a key missing from the
            // file keeps its initial value: a file with only the two delays leaves enabled true.
            AutoBreedConfig loaded = new Gson().fromJson(Files.readString(FILE), AutoBreedConfig.class);
            // An empty file gives null, which would otherwise wipe INSTANCE.
            if (loaded != null) {
                INSTANCE = loaded;
            }
        } catch (Exception e) {
            // INSTANCE is left as it was, so a broken file keeps base 6.
            AutoBreedClient.LOGGER.warn("Could not read {}, using the defaults: {}", FILE, e.getMessage());
        }
    }

    public static void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, new Gson().toJson(INSTANCE));
        } catch (Exception e) {
            AutoBreedClient.LOGGER.error("Could not save {}: {}", FILE, e.getMessage());
        }
    }
}
