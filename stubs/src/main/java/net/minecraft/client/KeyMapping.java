// Stand-in for Minecraft (not the game): a named key binding.
package net.minecraft.client;

public class KeyMapping {
	private final String name;
	private final int key;

	public KeyMapping(String name, int key, String category) {
		this.name = name;
		this.key = key;
	}

	public boolean m_90832_(int keysym, int scancode) {
		return keysym == key;
	}

	@Override
	public String toString() {
		return name;
	}
}
