/*
 * Throws a hand bomb when its can-use procedure, given the player and the stack, passes on the
 * server side. It launches a HandBombEntity through MusketballEntity.shoot and takes one bomb from
 * the stack. Unlike FirearmItem, it sets no wear, and the properties pass 16 to m_41487_.
 */
package net.mcreator.gunsmithcognitis.item;

import net.mcreator.gunsmithcognitis.entity.HandBombEntity;
import net.mcreator.gunsmithcognitis.entity.MusketballEntity;
import net.mcreator.gunsmithcognitis.init.GunsmithCognitisModEntities;
import net.mcreator.gunsmithcognitis.init.GunsmithCognitisModTabs;
import net.mcreator.gunsmithcognitis.procedures.HandBombCanUseRangedItemProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Thrown when its procedure allows (flint and steel in the off hand); one is used up unless the
 * player is in creative mode.
 */
public class HandBombItem extends Item {
	public HandBombItem() {
		super(new Item.Properties().m_41491_(GunsmithCognitisModTabs.TAB_GUNSMITH_COGNITIS_TAB).m_41487_(16).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		// When m_5776_ is true the throw is skipped, so the projectile is spawned by one side
		// only. A refusal falls through to the fail result below.
		if (!world.m_5776_() && HandBombCanUseRangedItemProcedure.execute(entity, itemstack)) {
			// 1.5f is half the power of 3 that FirearmItem passes to shoot, and shoot also adds
			// the entity to the level.
			MusketballEntity.shoot(new HandBombEntity(GunsmithCognitisModEntities.HAND_BOMB.get(), entity, world), entity, 1.5f);
			// When f_35937_ is set nothing is removed. Otherwise one bomb is taken, so a stack of
			// 2 leaves 1, as the fire test expects.
			if (!entity.m_150110_().f_35937_)
				itemstack.m_41774_(1);
			return InteractionResultHolder.m_19090_(itemstack);
		}
		return InteractionResultHolder.m_19100_(itemstack);
	}
}
