// Stand-in for Minecraft/Forge (not the game): an item type with its properties and use hooks.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements ItemLike {
	final Properties properties;

	public Item(Properties properties) {
		this.properties = properties;
	}

	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		return InteractionResultHolder.m_19098_(entity.m_21120_(hand));
	}

	public InteractionResult m_6225_(UseOnContext context) {
		return InteractionResult.PASS;
	}

	/**
	 * Always false in this stub; Minecraft answers true when the item was given a crafting
	 * remainder.
	 */
	public boolean m_41470_() {
		return false;
	}

	// Forge: what stays in the crafting grid after a craft.
	public boolean hasContainerItem(ItemStack stack) {
		return m_41470_();
	}

	public ItemStack getContainerItem(ItemStack stack) {
		return ItemStack.f_41583_;
	}

	@Override
	public Item m_5456_() {
		return this;
	}

	@Override
	public String toString() {
		return String.valueOf(getRegistryName());
	}

	public static class Properties {
		CreativeModeTab tab;
		int maxStackSize = 64;
		int maxDamage;
		Rarity rarity = Rarity.COMMON;

		public Properties m_41491_(CreativeModeTab tab) {
			this.tab = tab;
			return this;
		}

		/**
		 * Minecraft throws here when the item is damageable; this stub does not.
		 */
		public Properties m_41487_(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}

		public Properties m_41503_(int maxDamage) {
			this.maxDamage = maxDamage;
			this.maxStackSize = 1;
			return this;
		}

		public Properties m_41497_(Rarity rarity) {
			this.rarity = rarity;
			return this;
		}
	}
}
