// Stand-in for Minecraft (not the game): an arrow that flies with gravity and air drag and stops in
// the ground (y = 0).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Projectile {
	protected boolean f_36703_;
	private double baseDamage = 2;
	private int knockback;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level world) {
		super(type, world);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level world) {
		this(type, world);
		m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
	}

	public void m_36781_(double damage) {
		baseDamage = damage;
	}

	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	protected abstract ItemStack m_7941_();

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (f_36703_)
			return;
		// Only y = 0 stops it and nothing is ever hit, unlike Minecraft, where any block stops an
		// arrow and entities take its damage.
		m_6034_(m_20185_() + dx, Math.max(0, m_20186_() + dy), m_20189_() + dz);
		if (m_20186_() == 0) {
			f_36703_ = true;
			dx = dy = dz = 0;
		}
		dx *= 0.99;
		dy = dy * 0.99 - 0.05;
		dz *= 0.99;
	}
}
