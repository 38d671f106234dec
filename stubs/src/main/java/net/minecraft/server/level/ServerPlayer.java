// Stand-in for Minecraft (not the game): the player on the server side.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public ServerPlayer(ServerLevel world) {
		super(world);
	}
}
