// Stand-in for Minecraft (not the game): the vanilla blocks the mod names.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_49994_ = new Block();
}
