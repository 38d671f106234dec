// Stand-in for Minecraft (not the game): a flat server level whose ground is y = 0. What it sends to
// its one player (spawned entities, particles) is printed.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public final List<Entity> entities = new ArrayList<>();

	public ServerLevel() {
		super(false);
	}

	@Override
	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		System.out.println("spawned " + entity.m_5654_());
		return true;
	}

	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		System.out.printf("particles %s x%d at (%.1f, %.1f, %.1f)%n", type, count, x, y, z);
		return 1;
	}
}
