// Stand-in for Forge (not the game): a registry entry that is filled when its registry is.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> {
	final ResourceLocation name;
	T value;

	RegistryObject(ResourceLocation name) {
		this.name = name;
	}

	public T get() {
		if (value == null)
			throw new NullPointerException("Registry Object not present: " + name);
		return value;
	}
}
