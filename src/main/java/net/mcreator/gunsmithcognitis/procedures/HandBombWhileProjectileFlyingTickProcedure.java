/*
 * Emits ParticleTypes.f_123755_ and then f_175834_ at the given point through ServerLevel.m_8767_,
 * each guarded separately, so a world that is not a ServerLevel gets neither.
 */
package net.mcreator.gunsmithcognitis.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class HandBombWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 2, 0, 0, 0, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_175834_, x, y, z, 1, 0, 0, 0, 0);
	}
}
