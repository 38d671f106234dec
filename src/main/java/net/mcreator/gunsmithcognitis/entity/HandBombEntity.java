/*
 * A hand bomb projectile that inherits the musket ball's flight, spawn packet and removal on
 * landing. It supplies the hand bomb item in place of the ball and, after each parent update,
 * calls the flying procedure with its level and position.
 */
package net.mcreator.gunsmithcognitis.entity;

import net.mcreator.gunsmithcognitis.init.GunsmithCognitisModItems;
import net.mcreator.gunsmithcognitis.procedures.HandBombWhileProjectileFlyingTickProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A thrown hand bomb: flies like a musket ball, trailing particles until it lands.
 */
public class HandBombEntity extends MusketballEntity {
	public HandBombEntity(EntityType<? extends HandBombEntity> type, Level world) {
		super(type, world);
	}

	public HandBombEntity(EntityType<? extends HandBombEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public ItemStack m_7846_() {
		return new ItemStack(GunsmithCognitisModItems.HAND_BOMB.get());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// The procedure runs only while f_36703_ is false, the flag on which the parent removes
		// the entity, so the trail stops once it lands.
		if (!this.f_36703_)
			HandBombWhileProjectileFlyingTickProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_());
	}
}
