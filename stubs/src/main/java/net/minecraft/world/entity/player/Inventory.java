// Stand-in for Minecraft (not the game): 36 slots (slot 0 is the main hand) and the off hand.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	public int f_35977_;

	public ItemStack m_36056_() {
		return f_35974_.get(f_35977_);
	}

	/**
	 * Removes up to max matching items from the slots, the off hand and then the grid; returns how
	 * many.
	 */
	public int m_36022_(Predicate<ItemStack> predicate, int max, Container craftSlots) {
		List<ItemStack> stacks = new ArrayList<>(f_35974_);
		stacks.addAll(f_35976_);
		for (int i = 0; i < craftSlots.m_6643_(); i++)
			stacks.add(craftSlots.m_8020_(i));
		int removed = 0;
		for (ItemStack stack : stacks) {
			if (removed < max && !stack.m_41619_() && predicate.test(stack)) {
				int taken = Math.min(max - removed, stack.m_41613_());
				stack.m_41774_(taken);
				removed += taken;
			}
		}
		return removed;
	}

	/**
	 * Merges into stacks of the same item and tag, then fills empty slots; false if some is left.
	 */
	public boolean m_36054_(ItemStack stack) {
		for (ItemStack slot : f_35974_) {
			if (!slot.m_41619_() && slot.m_41720_() == stack.m_41720_() && slot.m_41613_() < slot.m_41741_() && Objects.equals(slot.m_41783_(), stack.m_41783_())
					&& slot.m_41773_() == stack.m_41773_()) {
				int moved = Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_());
				slot.m_41769_(moved);
				stack.m_41774_(moved);
			}
		}
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++)
			if (f_35974_.get(i).m_41619_())
				f_35974_.set(i, stack.m_41620_(stack.m_41741_()));
		return stack.m_41619_();
	}
}
