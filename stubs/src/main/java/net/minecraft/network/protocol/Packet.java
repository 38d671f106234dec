// Stand-in for Minecraft (not the game): a packet the server sends to the client.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
