// Stand-in for Forge (not the game): the key bindings shown in the game's controls.
package net.minecraftforge.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;

public class ClientRegistry {
	public static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();

	public static void registerKeyBinding(KeyMapping key) {
		KEY_MAPPINGS.add(key);
	}
}
