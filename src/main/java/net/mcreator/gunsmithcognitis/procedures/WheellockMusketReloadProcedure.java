/*
 * Loads the wheellock musket one stage per call from the item in the m_21206_ stack, and keeps its
 * state in the tag of the m_21205_ stack. Gunpowder goes up to 2, then a single MUSKETBALL sets
 * ammo to 1, and once both are there a RAMROD sets "ramrod loaded". Unlike the Three Eye Gun
 * reload, neither the powder step nor the ball step clears "ramrod loaded", and this method does
 * not check which item the m_21205_ stack is.
 */
package net.mcreator.gunsmithcognitis.procedures;

import java.util.Random;

import net.mcreator.gunsmithcognitis.init.GunsmithCognitisModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class WheellockMusketReloadProcedure {

	public static void execute(Entity entity) {
		if (entity == null) return;

		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") < 2) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42403_) {
				// The check inside the loop caps the count at 2 and stops once the off hand is out
				// of powder. Example: starting at 1, only the first pass adds powder.
				for (int index0 = 0; index0 < 2; index0++) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") < 2
							&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42403_) {
						// Only players go through the inventory call. For other living entities
						// the count rises with nothing taken.
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42403_);
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128347_("gunpowder", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") + 1);
					}
				}
			}
		} else {
			// Reached once gunpowder is 2 or more. One ball is the whole load, so ammo is set to
			// 1.0 outright rather than incremented.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") < 1) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") < 1
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.MUSKETBALL.get()) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(GunsmithCognitisModItems.MUSKETBALL.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("ammo", 1.0);
				}
			} else {
				// Ramming needs gunpowder of at least 2 and ammo of at least 1, and is skipped
				// when the flag is already set, so one load wears the ramrod at most once.
				if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("ramrod loaded")
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.RAMROD.get()) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("ramrod loaded", true);
					// wear down the ramrod in the off hand unless in creative mode
					if (!((entity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false))) {
						ItemStack _ist = entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_;
						// The amount passed to m_41629_ is 1 here, against 3 for the Three Eye
						// Gun. Only a true result leads to the two calls below.
						if (_ist.m_41629_(1, new Random(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
				}
			}
		}
	}
}
