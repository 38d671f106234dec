// Stand-in for Minecraft (not the game): an entity shot by another, with a velocity.
package net.minecraft.world.entity.projectile;

import java.util.Random;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Projectile extends Entity {
	protected double dx, dy, dz;
	private final Random random = new Random();

	protected Projectile(EntityType<? extends Projectile> type, Level world) {
		super(type, world);
	}

	/**
	 * Unlike Minecraft, leaves the projectile's facing unchanged.
	 */
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		dx = (x / length + random.nextGaussian() * 0.0075 * inaccuracy) * velocity;
		dy = (y / length + random.nextGaussian() * 0.0075 * inaccuracy) * velocity;
		dz = (z / length + random.nextGaussian() * 0.0075 * inaccuracy) * velocity;
	}

	/**
	 * Ignores shooter, whose motion Minecraft adds to the shot.
	 */
	public void m_37251_(Entity shooter, float xRot, float yRot, float zOffset, float velocity, float inaccuracy) {
		double toRadians = Math.PI / 180;
		m_6686_(-Math.sin(yRot * toRadians) * Math.cos(xRot * toRadians), -Math.sin((xRot + zOffset) * toRadians), Math.cos(yRot * toRadians) * Math.cos(xRot * toRadians), velocity,
				inaccuracy);
	}
}
