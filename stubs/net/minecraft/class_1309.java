// Stand-in for Minecraft's living entity.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1309 extends class_1297 {
	public final Set<class_1294> effects = new HashSet<>();

	/**
	 * A plain set here: no durations or expiry, unlike Minecraft.
	 */
	public boolean method_6059(class_1294 effect) {
		return effects.contains(effect);
	}
}
