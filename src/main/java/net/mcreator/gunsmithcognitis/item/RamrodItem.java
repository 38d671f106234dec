/*
 * Declares the ramrod item, with no overrides. Unlike the other items it passes 59 to m_41503_,
 * and BlunderbussReloadProcedure calls m_41629_ on it when ramming.
 */
package net.mcreator.gunsmithcognitis.item;

import net.mcreator.gunsmithcognitis.init.GunsmithCognitisModTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class RamrodItem extends Item {
	public RamrodItem() {
		super(new Item.Properties().m_41491_(GunsmithCognitisModTabs.TAB_GUNSMITH_COGNITIS_TAB).m_41503_(59).m_41497_(Rarity.COMMON));
	}
}
