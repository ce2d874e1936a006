/*
 * Common entrypoint whose onInitialize body is empty, so no shared setup runs.
 */
package evsalin.pvp_base_mod;

import net.fabricmc.api.ModInitializer;

public class Pvp_base_mod implements ModInitializer {
	@Override
	public void onInitialize() {
	}
}
