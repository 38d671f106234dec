// Stand-in for Forge (not the game): Forge's entity spawn message; it reads as what the client shows.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;

public class PlayMessages {
	public static class SpawnEntity implements Packet<Object> {
		private final Entity entity;

		SpawnEntity(Entity entity) {
			this.entity = entity;
		}

		@Override
		public String toString() {
			return entity + (entity instanceof ItemSupplier supplier ? " shown as " + supplier.m_7846_().m_41720_() : "");
		}
	}
}
