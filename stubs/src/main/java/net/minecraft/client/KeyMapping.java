// Stand-in for Minecraft (not the game): a named key binding.
package net.minecraft.client;

public class KeyMapping {
	private final int key;

	public KeyMapping(String name, int key, String category) {
		this.key = key;
	}

	public boolean m_90832_(int keysym, int scancode) {
		return keysym == key;
	}
}
