// Stand-in for Minecraft (not the game): a block position, floored from double coordinates.
package net.minecraft.core;

public class BlockPos {
	private final int x, y, z;

	public BlockPos(double x, double y, double z) {
		this.x = (int) Math.floor(x);
		this.y = (int) Math.floor(y);
		this.z = (int) Math.floor(z);
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ", " + z + ")";
	}
}
