// Stand-in for Forge (not the game): something a registry holds, with its registry name.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public abstract class ForgeRegistryEntry<V> {
	private ResourceLocation registryName;

	public final V setRegistryName(ResourceLocation name) {
		registryName = name;
		@SuppressWarnings("unchecked")
		V self = (V) this;
		return self;
	}

	public final ResourceLocation getRegistryName() {
		return registryName;
	}
}
