// Stand-in for Minecraft (not the game): an entity with two hands.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	protected LivingEntity(EntityType<?> type, Level world) {
		super(type, world);
	}

	public abstract ItemStack m_21120_(InteractionHand hand);

	public ItemStack m_21205_() {
		return m_21120_(InteractionHand.MAIN_HAND);
	}

	public ItemStack m_21206_() {
		return m_21120_(InteractionHand.OFF_HAND);
	}

	/**
	 * Only prints; Minecraft shows the item-break particles and sound.
	 */
	public void m_21190_(InteractionHand hand) {
		System.out.println(m_21120_(hand).m_41720_() + " broke");
	}
}
