/*
 * Settings screen with one toggle button and two numeric fields, for the enabled flag, the base
 * delay and the random delay. Edits stay in the widgets and a local AtomicBoolean until Done is
 * pressed. Done then writes all three values into AutoBreedConfig.INSTANCE, saves, and returns to
 * the parent screen. Rendering draws the title and the two field labels, then hands off to the
 * superclass to draw the added widgets.
 */
package io.vn.nguyenduck.auto_breed.gui;

import io.vn.nguyenduck.auto_breed.config.AutoBreedConfig;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_5244;
import net.minecraft.class_5250;

@Environment(EnvType.CLIENT)
public class AutoBreedConfigScreen extends class_437 {

    /**
     * This is the screen reopened by method_25419, so closing returns the user to where they came
     * from.
     */
    private final class_437 parent;

    public AutoBreedConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Auto Breed Config"));
        this.parent = parent;
    }

    private class_5250 getStatusComponent(boolean enabled) {
        return class_2561.method_43471(enabled ? "options.auto_breed.enabled" : "options.auto_breed.disabled");
    }

    @Override
    protected void method_25426() {
        int centerX = field_22789 / 2;
        int y = field_22790 / 4;

        // Enabled / Disabled
        AtomicBoolean enabled = new AtomicBoolean(AutoBreedConfig.INSTANCE.enabled);
        // The toggle flips only the local flag and its label. AutoBreedConfig.INSTANCE.enabled
        // changes only inside the Done handler.
        class_4185 enabledButton = new class_4185(
                centerX - 75, y, 150, 20,
                getStatusComponent(enabled.get()),
                button -> {
                    enabled.set(!enabled.get());
                    button.method_25355(getStatusComponent(enabled.get()));
                });

        // Int fields (have limit)
        Function<Integer, class_342> intField = (Integer offsetY) -> {
            class_342 field = new class_342(this.field_22793, centerX - 75, y + offsetY, 150, 20,
                    class_2561.method_43473());
            // The filter accepts zero to three digits, so saved values stay within 0 to 999 and
            // Integer.parseInt does not fail on non-empty text. An empty string is allowed while
            // typing and is handled at save time.
            field.method_1890(s -> s.matches("\\d{0,3}"));
            return field;
        };

        // > Minimum delay
        class_342 baseDelayField = intField.apply(50);
        // Both fields start out showing the currently loaded config values.
        baseDelayField.method_1852(String.valueOf(AutoBreedConfig.INSTANCE.baseDelayTicks));

        // > Random delay
        class_342 randomDelayField = intField.apply(100);
        randomDelayField.method_1852(String.valueOf(AutoBreedConfig.INSTANCE.randomDelayTicks));

        // Add buttons
        method_37063(enabledButton);
        method_37063(baseDelayField);
        method_37063(randomDelayField);

        // Done button
        method_37063(new class_4185(centerX - 100, field_22790 - 27, 200, 20, class_5244.field_24334, button -> {
            AutoBreedConfig.INSTANCE.enabled = enabled.get();

            String baseDelayData = baseDelayField.method_1882();
            // An empty base field falls back to 6 ticks, and an empty random field falls back to 2
            // ticks.
            AutoBreedConfig.INSTANCE.baseDelayTicks = baseDelayData.isEmpty() ? 6 : Integer.parseInt(baseDelayData);
            String randomDelayData = randomDelayField.method_1882();
            AutoBreedConfig.INSTANCE.randomDelayTicks = randomDelayData.isEmpty() ? 2
                    : Integer.parseInt(randomDelayData);

            // Saving happens before method_25419 switches back to the parent, so the new values
            // are already stored when the screen closes.
            AutoBreedConfig.save();

            method_25419();
        }));
    }

    @Override
    public void method_25419() {
        assert field_22787 != null;
        field_22787.method_1507(parent);
    }

    @Override
    public void method_25394(class_4587 poseStack, int mouseX, int mouseY, float partialTick) {
        this.method_25420(poseStack);

        int centerX = field_22789 / 2;
        // The labels are drawn at y+30 and y+80, which is 20 pixels above the fields placed at
        // y+50 and y+100. Each label therefore sits just above its own field.
        int y = field_22790 / 4;

        // Title
        method_27534(poseStack, field_22793, field_22785, centerX, 15, 0xFFFFFF);

        // > Minimum delay
        method_27534(poseStack, field_22793,
                class_2561.method_43471("options.auto_breed.delay.base"),
                centerX, y + 30,
                0xFFFFFF);

        method_27534(poseStack, field_22793,
                class_2561.method_43471("options.auto_breed.delay.random"),
                centerX, y + 80,
                0xFFFFFF);

        // The superclass call comes last, so the registered widgets are drawn after the background
        // and the labels.
        super.method_25394(poseStack, mouseX, mouseY, partialTick);
    }
}
