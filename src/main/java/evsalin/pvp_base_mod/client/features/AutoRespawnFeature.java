/*
 * Registers an end-of-tick listener that acts while autoRespawn is on and field_1724 is set.
 * Whenever field_1755 holds a class_418, it calls method_7331 on field_1724 and then
 * method_1507(null).
 */
package evsalin.pvp_base_mod.client.features;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_418;

import evsalin.pvp_base_mod.client.config.evsalinConfig;

@Environment(EnvType.CLIENT)
public class AutoRespawnFeature {
    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (!evsalinConfig.autoRespawn) {
                return;
            }

            // This check guards the method_7331 call below against a null field_1724.
            if (client.field_1724 == null) {
                return;
            }

            if (client.field_1755 instanceof class_418) {
                client.field_1724.method_7331();
                client.method_1507(null);
            }
        });
    }
}
