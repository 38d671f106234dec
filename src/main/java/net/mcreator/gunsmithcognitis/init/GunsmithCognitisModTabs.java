/*
 * Creates the mod's creative tab; its overridden method returns a new flintlock musket stack,
 * looked up from the item register when called.
 */
package net.mcreator.gunsmithcognitis.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class GunsmithCognitisModTabs {
	public static final CreativeModeTab TAB_GUNSMITH_COGNITIS_TAB = new CreativeModeTab("tabgunsmith_cognitis_tab") {
		@Override
		public ItemStack m_6976_() {
			return new ItemStack(GunsmithCognitisModItems.FLINTLOCKMUSKET.get());
		}
	};
}
