/*
 * Allows a hand bomb to be used only when the passed stack, not the main-hand one, has no
 * "cooldown" flag and the off hand holds Items.f_42409_; a null entity is refused.
 */
package net.mcreator.gunsmithcognitis.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class HandBombCanUseRangedItemProcedure {
	public static boolean execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return false;
		return !itemstack.m_41784_().m_128471_("cooldown") && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42409_;
	}
}
