// Stand-in for Minecraft's fog renderer.
package net.minecraft;

import java.nio.ByteBuffer;

import org.joml.Vector4f;

public class class_758 {
	/**
	 * Fixed colour whatever the arguments; Minecraft computes it from them.
	 */
	public Vector4f method_62185(class_4184 camera, float tickProgress, class_638 world, int viewDistance, float skyDarkness) {
		return new Vector4f(0.7f, 0.8f, 1.0f, 1.0f);
	}

	public void method_71110(ByteBuffer buffer, int offset, Vector4f color, float envStart, float envEnd,
			float renderStart, float renderEnd, float skyEnd, float cloudEnd) {
	}
}
