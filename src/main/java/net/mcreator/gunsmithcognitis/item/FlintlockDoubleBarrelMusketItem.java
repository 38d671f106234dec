/*
 * Fills FirearmItem's two hooks. Firing is allowed by the shared FirearmCanFireProcedure, which
 * sees only the held stack. After the shot, the stack, already worn by 1, goes with the level and
 * position to the double barrel's own procedure.
 */
package net.mcreator.gunsmithcognitis.item;

import net.mcreator.gunsmithcognitis.procedures.FirearmCanFireProcedure;
import net.mcreator.gunsmithcognitis.procedures.FlintlockDoubleBarrelMusketRangedItemUsedProcedure;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The flintlock double barrel musket.
 */
public class FlintlockDoubleBarrelMusketItem extends FirearmItem {
	@Override
	protected boolean canFire(Level world, double x, double y, double z, Player entity, ItemStack itemstack) {
		return FirearmCanFireProcedure.execute(itemstack);
	}

	@Override
	protected void afterShot(Level world, double x, double y, double z, Player entity, ItemStack itemstack) {
		FlintlockDoubleBarrelMusketRangedItemUsedProcedure.execute(world, x, y, z, itemstack);
	}
}
