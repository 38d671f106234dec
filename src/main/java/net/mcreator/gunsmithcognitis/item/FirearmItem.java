package net.mcreator.gunsmithcognitis.item;

import net.mcreator.gunsmithcognitis.entity.MusketballEntity;
import net.mcreator.gunsmithcognitis.init.GunsmithCognitisModEntities;
import net.mcreator.gunsmithcognitis.init.GunsmithCognitisModTabs;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * A gun whose use asks its can-fire procedure and, when that allows, shoots a musket ball, takes 1
 * wear and hands the used stack to its after-shot procedure. A refused use fails, so the other hand
 * is tried.
 */
public abstract class FirearmItem extends Item {
	public FirearmItem() {
		super(new Item.Properties().m_41491_(GunsmithCognitisModTabs.TAB_GUNSMITH_COGNITIS_TAB).m_41503_(250).m_41497_(Rarity.COMMON));
	}

	protected abstract boolean canFire(Level world, double x, double y, double z, Player entity, ItemStack itemstack);

	protected abstract void afterShot(Level world, double x, double y, double z, Player entity, ItemStack itemstack);

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		if (!world.m_5776_() && canFire(world, x, y, z, entity, itemstack)) {
			MusketballEntity entityarrow = new MusketballEntity(GunsmithCognitisModEntities.MUSKETBALL.get(), entity, world);
			entityarrow.m_36781_(5);
			entityarrow.m_36735_(1);
			MusketballEntity.shoot(entityarrow, entity, 3);
			itemstack.m_41622_(1, entity, e -> e.m_21190_(hand));
			afterShot(world, x, y, z, entity, itemstack);
			return InteractionResultHolder.m_19090_(itemstack);
		}
		return InteractionResultHolder.m_19100_(itemstack);
	}
}
