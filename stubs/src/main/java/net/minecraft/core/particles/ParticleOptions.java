// Stand-in for Minecraft (not the game): what a level can send as particles.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
