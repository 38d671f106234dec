// Stand-in for Minecraft (not the game): what procedures are handed as the world.
package net.minecraft.world.level;

public interface LevelAccessor {
}
