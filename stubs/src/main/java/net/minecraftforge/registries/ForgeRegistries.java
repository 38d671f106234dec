// Stand-in for Forge (not the game): the game's registries, with the vanilla things the mod names.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = new Registry<>();
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new Registry<>();
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new Registry<>();

	static {
		// Holds only these vanilla entries, while the game's registries hold every vanilla one.
		ITEMS.register(Items.f_42403_.setRegistryName(new ResourceLocation("gunpowder")));
		ITEMS.register(Items.f_42409_.setRegistryName(new ResourceLocation("flint_and_steel")));
		ITEMS.register(Blocks.f_49994_.m_5456_().setRegistryName(new ResourceLocation("gravel")));
		SOUND_EVENTS.register(new SoundEvent(new ResourceLocation("block.dispenser.launch")));
		SOUND_EVENTS.register(new SoundEvent(new ResourceLocation("entity.item.break")));
	}

	private static class Registry<V extends ForgeRegistryEntry<?>> implements IForgeRegistry<V> {
		private final Map<ResourceLocation, V> values = new LinkedHashMap<>();

		@Override
		public void register(V value) {
			if (values.putIfAbsent(value.getRegistryName(), value) != null)
				throw new IllegalStateException("duplicate registry name " + value.getRegistryName());
		}

		@Override
		public V getValue(ResourceLocation key) {
			// An unknown name gives null here, while Forge's item registry gives its default
			// entry, air.
			return values.get(key);
		}

		@Override
		public Collection<V> getValues() {
			return values.values();
		}
	}
}
