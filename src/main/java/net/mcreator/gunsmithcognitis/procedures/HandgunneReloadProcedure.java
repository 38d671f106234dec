/*
 * Moves the main-hand weapon's load on by one stage per call. It uses the same "gunpowder", "ammo"
 * and "ramrod loaded" values as the flintlock pistol reload, but needs 3 powder instead of 1 and
 * takes no cartridges. Powder is added up to 3, then one off-hand MUSKETBALL sets ammo to 1, then
 * an off-hand RAMROD sets "ramrod loaded" and takes wear. Only a Player has items removed from its
 * inventory.
 */
package net.mcreator.gunsmithcognitis.procedures;

import java.util.Random;

import net.mcreator.gunsmithcognitis.init.GunsmithCognitisModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class HandgunneReloadProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A non-player living entity loses no items, so the off-hand test stays true and one call
		// takes gunpowder from 0 straight to 3.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") < 3) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42403_) {
				// The count and the off hand are checked again on each pass, so it stops at 3 or
				// when the powder runs out. For example, starting from 1 takes two passes and
				// consumes two items.
				for (int index0 = 0; index0 < 3; index0++) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") < 3
							&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42403_) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(Items.f_42403_);
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("gunpowder",
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") + 1);
					}
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") < 1) {
			// Repeats the branch's ammo test; only the off-hand MUSKETBALL check decides.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") < 1
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.MUSKETBALL.get()) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(GunsmithCognitisModItems.MUSKETBALL.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("ammo", 1);
			}
		} else {
			// Reached once gunpowder is at least 3 and ammo at least 1; after "ramrod loaded" is
			// set, further calls change nothing.
			if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("ramrod loaded")) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.RAMROD.get()) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("ramrod loaded", true);
					// Wear is skipped when the player's m_150110_().f_35937_ is true. Otherwise
					// m_41629_ gets 1, and a true result leads to m_41774_(1) and m_41721_(0) on
					// the ramrod stack.
					if (!((entity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false))) {
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41629_(1, new Random(), null)) {
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41774_(1);
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41721_(0);
						}
					}
				}
			}
		}
	}
}
