package net.mcreator.gunsmithcognitis.entity;

import net.mcreator.gunsmithcognitis.init.GunsmithCognitisModItems;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

/**
 * A shot from a gun: flies like an arrow, is drawn as its item and is gone once it is in the ground.
 */
public class MusketballEntity extends AbstractArrow implements ItemSupplier {
	public MusketballEntity(EntityType<? extends MusketballEntity> type, Level world) {
		super(type, world);
	}

	public MusketballEntity(EntityType<? extends MusketballEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public ItemStack m_7846_() {
		return new ItemStack(GunsmithCognitisModItems.MUSKETBALL.get());
	}

	// Gone on landing, so there is nothing to pick up.
	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.f_36703_)
			this.m_146870_();
	}

	/**
	 * Shoots the projectile where the entity looks, with the given power, and adds it to the world.
	 */
	public static void shoot(MusketballEntity entityarrow, LivingEntity entity, float power) {
		entityarrow.m_37251_(entity, entity.m_146909_(), entity.m_146908_(), 0, power, 0);
		entity.f_19853_.m_7967_(entityarrow);
	}
}
