// Stand-in for Forge (not the game): a registry of things by id.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
	void register(V value);

	V getValue(ResourceLocation key);

	Collection<V> getValues();
}
