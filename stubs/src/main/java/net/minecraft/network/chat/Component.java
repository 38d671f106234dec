// Stand-in for Minecraft (not the game): a text shown to the player.
package net.minecraft.network.chat;

public interface Component {
}
