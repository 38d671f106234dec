// Stand-in for Minecraft (not the game): an entity with a position, a look direction and a level.
package net.minecraft.world.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.Level;

public abstract class Entity {
	private final EntityType<?> type;
	public Level f_19853_;
	private double x, y, z;
	private float xRot, yRot;
	protected float eyeHeight;
	public boolean f_19798_;
	private boolean removed;

	protected Entity(EntityType<?> type, Level world) {
		this.type = type;
		this.f_19853_ = world;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public double m_20188_() {
		return y + eyeHeight;
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public float m_146909_() {
		return xRot;
	}

	public float m_146908_() {
		return yRot;
	}

	public boolean m_20072_() {
		return f_19798_;
	}

	/**
	 * Does nothing in this stub; Minecraft's entity tick also updates fire, water contact and
	 * other per-tick state.
	 */
	public void m_8119_() {
	}

	public void m_146870_() {
		removed = true;
	}

	public boolean m_146910_() {
		return removed;
	}

	public Packet<?> m_5654_() {
		return null;
	}

	@Override
	public String toString() {
		return String.format("%s at (%.1f, %.1f, %.1f)", type.getRegistryName(), x, y, z);
	}
}
