// Stand-in for Minecraft's camera.
package net.minecraft;

/**
 * Plain fields here; Minecraft's camera computes these on update.
 */
public class class_4184 {
	public class_1297 entity;
	public class_5636 submersion;

	public class_1297 method_19331() {
		return entity;
	}

	public class_5636 method_19334() {
		return submersion;
	}
}
