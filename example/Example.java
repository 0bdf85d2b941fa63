// The example: plays Fabric Loader, Minecraft and Mod Menu around the mod (see README).
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.InputStreamReader;
import java.nio.file.*;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.*;

public class Example {
    public static void main(String[] args) throws Exception {
        // The same relative path AutoBreedConfig reads and writes.
        Path config = Path.of("config", "auto_breed.json");
        // With no file, AutoBreedConfig.load returns early, so the run starts from the defaults:
        // enabled, base 6, random 2.
        Files.deleteIfExists(config); // a new game folder
        // The mod's own fabric.mod.json is read from the classpath to find which classes to start.
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Example.class.getResourceAsStream(
                "/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
        // Each client entrypoint is built with its no-argument constructor and initialized before
        // any tick, so its tick listener is registered in time.
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
        ModMenuApi modMenu = (ModMenuApi) create(entrypoints.getAsJsonArray("modmenu").get(0));

        class_310 client = new class_310();
        client.field_1687 = new class_638();
        client.field_1724 = new class_746(0, 64, 0);
        // Index 1 is the off hand, the ordinal of class_1268.field_5810.
        client.field_1724.hands[1] = new class_1799("wheat");
        class_1429 baby = new class_1429(0, 64, 1);
        baby.baby = true;
        // Seen from the player at 0,64,0, the baby is 1 away, the pig, which wants carrots, 1.41,
        // and the adults 2, 3, 2.24 and 5.
        client.field_1687.entities.addAll(List.of(client.field_1724, baby, new class_1429(2, 64, 0),
                new class_1429(0, 64, -3), new class_1429(-1, 64, 2), new class_1429(5, 64, 0), new class_1452(1, 64, 1)));
        // Time runs 0 to 39; clearing after printing shows each packet once, on the tick it was
        // sent.
        for (; client.field_1687.time < 40; client.field_1687.time++) {
            ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(client);
            client.method_1562().sent.forEach(packet -> System.out.println("tick " + client.field_1687.time + ": " + packet));
            client.method_1562().sent.clear();
        }

        // class_437 is abstract, so the parent is an empty anonymous subclass.
        class_437 parent = new class_437(class_2561.method_43470("Mod Menu")) {};
        client.method_1507(parent);
        // Setting a screen runs its init, which builds the children in order: toggle, base field,
        // random field, done.
        client.method_1507(modMenu.getModConfigScreenFactory().create(parent));
        List<Object> children = client.field_1755.children;
        client.field_1755.method_25394(new class_4587(), 0, 0, 0);
        ((class_4185) children.get(0)).press();
        ((class_342) children.get(1)).method_1852("10");
        ((class_342) children.get(2)).method_1852("4");
        ((class_4185) children.get(3)).press();
        System.out.println(config + ": " + Files.readString(config));
        // True when done went back to the screen the factory was given.
        System.out.println("parent back on screen: " + (client.field_1755 == parent));
    }

    static Object create(JsonElement name) throws Exception {
        return Class.forName(name.getAsString()).getConstructor().newInstance();
    }
}
