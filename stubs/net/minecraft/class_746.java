// Stand-in for Minecraft's client player.
package net.minecraft;

public class class_746 extends class_1309 {
	public boolean sprinting;
	public boolean respawnRequested;

	/**
	 * Only sets a flag here; Minecraft sends a packet.
	 */
	public void method_7331() {
		respawnRequested = true;
	}

	public void method_5728(boolean sprinting) {
		this.sprinting = sprinting;
	}
}
