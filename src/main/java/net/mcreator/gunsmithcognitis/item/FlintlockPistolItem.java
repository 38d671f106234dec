/*
 * Fills FirearmItem's two hooks for the pistol. Its can-use procedure gets the player and position
 * but not the stack.
 */
package net.mcreator.gunsmithcognitis.item;

import net.mcreator.gunsmithcognitis.procedures.FlintlockPistolCanUseRangedItemProcedure;
import net.mcreator.gunsmithcognitis.procedures.FlintlockPistolRangedItemUsedProcedure;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The flintlock pistol and its gold version, fired from either hand.
 */
public class FlintlockPistolItem extends FirearmItem {
	@Override
	protected boolean canFire(Level world, double x, double y, double z, Player entity, ItemStack itemstack) {
		return FlintlockPistolCanUseRangedItemProcedure.execute(world, x, y, z, entity);
	}

	@Override
	protected void afterShot(Level world, double x, double y, double z, Player entity, ItemStack itemstack) {
		// Unlike most guns here, the after-shot procedure also receives the player.
		// WheellockPistolItem calls this same procedure, so a change affects both pistols.
		FlintlockPistolRangedItemUsedProcedure.execute(world, x, y, z, entity, itemstack);
	}
}
