// Stand-in for Minecraft (not the game): the vanilla items the mod names.
package net.minecraft.world.item;

public class Items {
	public static final Item f_42403_ = new Item(new Item.Properties());
	public static final Item f_42409_ = new Item(new Item.Properties().m_41503_(64));
}
