// Stand-in for Minecraft (not the game): a kind of entity, made with its builder. The stand-in has no
// client that would make entities from their type, so the builder keeps no factory or size.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, Level world);
	}

	public static class Builder<T extends Entity> {
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>();
		}

		public Builder<T> m_20699_(float width, float height) {
			return this;
		}

		public EntityType<T> m_20712_(String name) {
			return new EntityType<>();
		}
	}
}
