// Stand-in for Minecraft (not the game): a level; the sounds it plays are printed.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public abstract class Level implements LevelAccessor {
	public final boolean f_46443_;

	protected Level(boolean isClientSide) {
		this.f_46443_ = isClientSide;
	}

	public boolean m_5776_() {
		return f_46443_;
	}

	public abstract boolean m_7967_(Entity entity);

	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		System.out.println("sound " + sound.getRegistryName() + " at " + pos + " pitch " + pitch);
	}

	// Plays only on a client level; the stand-in has none.
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}
}
