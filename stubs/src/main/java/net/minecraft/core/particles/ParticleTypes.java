// Stand-in for Minecraft (not the game): the vanilla particle types the mod sends.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123778_ = new SimpleParticleType("campfire_signal_smoke");
	public static final SimpleParticleType f_123755_ = new SimpleParticleType("large_smoke");
	public static final SimpleParticleType f_175834_ = new SimpleParticleType("small_flame");
	public static final SimpleParticleType f_123777_ = new SimpleParticleType("campfire_cosy_smoke");
}
