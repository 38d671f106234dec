/*
 * Fills FirearmItem's two hooks for the long guns named in its class comment. It uses the shared
 * stack-only FirearmCanFireProcedure, and afterwards MusketRangedItemUsedProcedure, which
 * FlintlockmusketItem also calls.
 */
package net.mcreator.gunsmithcognitis.item;

import net.mcreator.gunsmithcognitis.procedures.FirearmCanFireProcedure;
import net.mcreator.gunsmithcognitis.procedures.MusketRangedItemUsedProcedure;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The matchlock blunderbuss, the handgunne and the wheellock musket.
 */
public class MusketItem extends FirearmItem {
	@Override
	protected boolean canFire(Level world, double x, double y, double z, Player entity, ItemStack itemstack) {
		return FirearmCanFireProcedure.execute(itemstack);
	}

	@Override
	protected void afterShot(Level world, double x, double y, double z, Player entity, ItemStack itemstack) {
		MusketRangedItemUsedProcedure.execute(world, x, y, z, itemstack);
	}
}
