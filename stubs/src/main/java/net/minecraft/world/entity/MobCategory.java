// Stand-in for Minecraft (not the game): entity categories.
package net.minecraft.world.entity;

public enum MobCategory {
	MISC
}
