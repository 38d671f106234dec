/*
 * Declares a kit item in the mod's tab whose two use overrides both pass the acting player to
 * MatchlockrepairRightclickedProcedure, the same handler that MatchlockrepairItem and
 * WheellockgunkitItem call, so any change to that procedure affects all three items.
 */
package net.mcreator.gunsmithcognitis.item;

import net.mcreator.gunsmithcognitis.init.GunsmithCognitisModTabs;
import net.mcreator.gunsmithcognitis.procedures.MatchlockrepairRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class FlintlockgunkitItem extends Item {
	public FlintlockgunkitItem() {
		super(new Item.Properties().m_41491_(GunsmithCognitisModTabs.TAB_GUNSMITH_COGNITIS_TAB).m_41487_(16).m_41497_(Rarity.COMMON));
	}

	/**
	 * Super runs first and its result is returned unchanged, so the procedure only adds its effect
	 * and never alters the outcome of this use.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> retval = super.m_7203_(world, entity, hand);
		MatchlockrepairRightclickedProcedure.execute(entity);
		return retval;
	}

	/**
	 * Unlike m_7203_, the result from super is discarded here and SUCCESS is returned whatever
	 * super or the procedure did. The procedure receives the entity from context.m_43723_().
	 */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		super.m_6225_(context);
		MatchlockrepairRightclickedProcedure.execute(context.m_43723_());
		return InteractionResult.SUCCESS;
	}
}
