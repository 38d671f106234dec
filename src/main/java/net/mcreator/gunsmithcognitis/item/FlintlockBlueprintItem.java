/*
 * Declares a blueprint item of UNCOMMON rarity in the mod's tab that is returned to the player as
 * a new copy of itself whenever a recipe uses it.
 */
package net.mcreator.gunsmithcognitis.item;

import net.mcreator.gunsmithcognitis.init.GunsmithCognitisModTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class FlintlockBlueprintItem extends Item {
	public FlintlockBlueprintItem() {
		super(new Item.Properties().m_41491_(GunsmithCognitisModTabs.TAB_GUNSMITH_COGNITIS_TAB).m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}

	// The blueprint stays in the grid after crafting
	@Override
	public boolean m_41470_() {
		return true;
	}

	/**
	 * Returns a fresh stack of this item rather than the one that was used, so any tag data on the
	 * used blueprint is not carried over to the copy.
	 */
	@Override
	public ItemStack getContainerItem(ItemStack itemstack) {
		return new ItemStack(this);
	}
}
