/*
 * Fills FirearmItem's two hooks for the wheellock pistol. Its can-use procedure gets the player
 * and position, while the after-shot step reuses FlintlockPistolRangedItemUsedProcedure.
 */
package net.mcreator.gunsmithcognitis.item;

import net.mcreator.gunsmithcognitis.procedures.FlintlockPistolRangedItemUsedProcedure;
import net.mcreator.gunsmithcognitis.procedures.WheellockPistolCanUseRangedItemProcedure;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The wheellock pistol: its own jam rule, and the flintlock pistol's shot.
 */
public class WheellockPistolItem extends FirearmItem {
	@Override
	protected boolean canFire(Level world, double x, double y, double z, Player entity, ItemStack itemstack) {
		return WheellockPistolCanUseRangedItemProcedure.execute(world, x, y, z, entity);
	}

	@Override
	protected void afterShot(Level world, double x, double y, double z, Player entity, ItemStack itemstack) {
		// Shared with FlintlockPistolItem, so a change to that procedure also changes this
		// pistol's shot.
		FlintlockPistolRangedItemUsedProcedure.execute(world, x, y, z, entity, itemstack);
	}
}
