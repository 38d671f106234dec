/*
 * Declares an ammunition item with no behaviour of its own, of COMMON rarity in the mod's tab,
 * with 64 passed to m_41487_.
 */
package net.mcreator.gunsmithcognitis.item;

import net.mcreator.gunsmithcognitis.init.GunsmithCognitisModTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MusketballItem extends Item {
	public MusketballItem() {
		super(new Item.Properties().m_41491_(GunsmithCognitisModTabs.TAB_GUNSMITH_COGNITIS_TAB).m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
