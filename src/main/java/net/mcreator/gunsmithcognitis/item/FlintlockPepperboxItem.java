/*
 * Fills FirearmItem's two hooks for the pepperbox. Its can-use procedure receives the player and
 * position rather than the stack, unlike the guns that use FirearmCanFireProcedure.
 */
package net.mcreator.gunsmithcognitis.item;

import net.mcreator.gunsmithcognitis.procedures.FlintlockPepperboxCanUseRangedItemProcedure;
import net.mcreator.gunsmithcognitis.procedures.FlintlockPepperboxRangedItemUsedProcedure;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The flintlock pepperbox, fired from either hand.
 */
public class FlintlockPepperboxItem extends FirearmItem {
	@Override
	protected boolean canFire(Level world, double x, double y, double z, Player entity, ItemStack itemstack) {
		return FlintlockPepperboxCanUseRangedItemProcedure.execute(world, x, y, z, entity);
	}

	@Override
	protected void afterShot(Level world, double x, double y, double z, Player entity, ItemStack itemstack) {
		// Runs after the ball is spawned and the stack has taken 1 wear, so the procedure sees the
		// worn stack.
		FlintlockPepperboxRangedItemUsedProcedure.execute(world, x, y, z, itemstack);
	}
}
