// Stand-in for Minecraft (not the game): a particle type known by its id.
package net.minecraft.core.particles;

public class SimpleParticleType implements ParticleOptions {
	private final String id;

	SimpleParticleType(String id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return "minecraft:" + id;
	}
}
