/*
 * Client-only entry point that gives the mod an in-game settings screen built from its config.
 */
package com.peldevel.restfulnights;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = RestfulNights.MODID, dist = Dist.CLIENT)
public class RestfulNightsClient {
    public RestfulNightsClient(ModContainer container) {
        // ConfigurationScreen::new lets NeoForge create the screen on demand from the registered
        // config spec.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }
}
