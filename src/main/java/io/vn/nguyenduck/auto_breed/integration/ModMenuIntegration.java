/*
 * Hooks the config screen into Mod Menu through a factory that builds a new AutoBreedConfigScreen
 * with the current screen as its parent.
 */
package io.vn.nguyenduck.auto_breed.integration;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import io.vn.nguyenduck.auto_breed.gui.AutoBreedConfigScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return AutoBreedConfigScreen::new;
    }
}
