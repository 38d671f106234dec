/*
 * Fills FirearmItem's two hooks for the three-eye gun. Both procedures receive only the stack, so
 * nothing of the level, position or player reaches the after-shot step.
 */
package net.mcreator.gunsmithcognitis.item;

import net.mcreator.gunsmithcognitis.procedures.FirearmCanFireProcedure;
import net.mcreator.gunsmithcognitis.procedures.FirearmItemUsedProcedure;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The three-eye gun: three barrels, one ball spent a shot.
 */
public class ThreeEyeGunItem extends FirearmItem {
	@Override
	protected boolean canFire(Level world, double x, double y, double z, Player entity, ItemStack itemstack) {
		return FirearmCanFireProcedure.execute(itemstack);
	}

	@Override
	protected void afterShot(Level world, double x, double y, double z, Player entity, ItemStack itemstack) {
		FirearmItemUsedProcedure.execute(itemstack);
	}
}
