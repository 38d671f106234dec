// Stand-in for Minecraft (not the game): a creative inventory tab, holding every item made with it.
package net.minecraft.world.item;

import net.minecraft.core.NonNullList;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class CreativeModeTab {
	private final String label;

	public CreativeModeTab(String label) {
		this.label = label;
	}

	public abstract ItemStack m_6976_();

	public void m_6151_(NonNullList<ItemStack> items) {
		for (Item item : ForgeRegistries.ITEMS.getValues())
			if (item.properties.tab == this)
				items.add(new ItemStack(item));
	}

	@Override
	public String toString() {
		return label;
	}
}
