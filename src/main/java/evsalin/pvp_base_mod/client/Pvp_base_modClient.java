/*
 * Client entrypoint that registers the auto-sprint and auto-respawn tick listeners once, when the
 * client starts.
 */
package evsalin.pvp_base_mod.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import evsalin.pvp_base_mod.client.features.AutoRespawnFeature;
import evsalin.pvp_base_mod.client.features.AutoSprintFeature;

@Environment(EnvType.CLIENT)
public class Pvp_base_modClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Each listener reads its config flag on every tick, so toggling a setting takes effect
        // without registering again.
        AutoSprintFeature.register();
        AutoRespawnFeature.register();
    }
}
