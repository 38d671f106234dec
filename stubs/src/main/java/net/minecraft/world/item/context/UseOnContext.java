// Stand-in for Minecraft (not the game): a click on a block with an item.
package net.minecraft.world.item.context;

import net.minecraft.world.entity.player.Player;

public class UseOnContext {
	private final Player player;

	public UseOnContext(Player player) {
		this.player = player;
	}

	public Player m_43723_() {
		return player;
	}
}
