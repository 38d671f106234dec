// Stand-in for Minecraft (not the game): the buffer a network message is written to and read from.
// The only message, the reload press, carries no data, so the buffer holds none.
package net.minecraft.network;

public class FriendlyByteBuf {
}
