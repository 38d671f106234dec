/*
 * Fills FirearmItem's two hooks for the flintlock musket. It pairs its own can-use procedure,
 * which gets the player rather than the stack, with the MusketRangedItemUsedProcedure that
 * MusketItem also calls.
 */
package net.mcreator.gunsmithcognitis.item;

import net.mcreator.gunsmithcognitis.procedures.FlintlockmusketCanUseRangedItemProcedure;
import net.mcreator.gunsmithcognitis.procedures.MusketRangedItemUsedProcedure;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The flintlock musket, with or without a bayonet, and its gold version.
 */
public class FlintlockmusketItem extends FirearmItem {
	@Override
	protected boolean canFire(Level world, double x, double y, double z, Player entity, ItemStack itemstack) {
		return FlintlockmusketCanUseRangedItemProcedure.execute(world, x, y, z, entity);
	}

	@Override
	protected void afterShot(Level world, double x, double y, double z, Player entity, ItemStack itemstack) {
		MusketRangedItemUsedProcedure.execute(world, x, y, z, itemstack);
	}
}
