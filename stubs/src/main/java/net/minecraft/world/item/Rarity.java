// Stand-in for Minecraft (not the game): item rarities.
package net.minecraft.world.item;

public enum Rarity {
	COMMON, UNCOMMON
}
