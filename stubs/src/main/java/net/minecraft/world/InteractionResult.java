// Stand-in for Minecraft (not the game): the result of using an item.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, CONSUME, PASS, FAIL;

	public boolean m_19077_() {
		return this == SUCCESS || this == CONSUME;
	}
}
