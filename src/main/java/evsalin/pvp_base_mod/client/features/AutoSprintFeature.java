/*
 * On each client tick, while autoSprint is on, passes true to method_5728 on field_1724 when
 * field_1894 reports method_1434 true and field_1832 does not.
 */
package evsalin.pvp_base_mod.client.features;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

import evsalin.pvp_base_mod.client.config.evsalinConfig;

@Environment(EnvType.CLIENT)
public class AutoSprintFeature {
	public static void register() {
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			if (!evsalinConfig.autoSprint) {
				return;
			}

			if (client.field_1724 == null) {
				return;
			}

			boolean pressingForward = client.field_1690.field_1894.method_1434();
			boolean pressingSneak = client.field_1690.field_1832.method_1434();

			// Only true is ever passed, so when this condition stops holding, method_5728(false)
			// is not called from here.
			if (pressingForward && !pressingSneak) {
				client.field_1724.method_5728(true);
			}
		});
	}
}
