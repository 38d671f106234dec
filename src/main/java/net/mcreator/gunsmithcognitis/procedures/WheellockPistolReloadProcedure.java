/*
 * Mirrors the off-hand reload with the hands swapped: the pistol's tag lives on the main-hand
 * stack, and each stage's material must be held in the off hand. Each call performs at most one
 * stage, in the order powder, then ball, then ramrod. A stage only happens when the off hand holds
 * the needed item.
 */
package net.mcreator.gunsmithcognitis.procedures;

import java.util.Random;

import net.mcreator.gunsmithcognitis.init.GunsmithCognitisModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class WheellockPistolReloadProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Powder is added one at a time, so a count of 0 becomes 1 and this branch is passed over
		// on later calls.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") < 1) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42403_) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> (new ItemStack(Items.f_42403_)).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("gunpowder",
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") + 1);
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") < 1) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") < 1) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.MUSKETBALL.get()) {
					// The ball count is set to 1, not incremented, so the pistol holds a single
					// shot.
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> (new ItemStack(GunsmithCognitisModItems.MUSKETBALL.get())).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("ammo", 1);
				}
			}
		} else if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("ramrod loaded")) {
			// Ramming sets the flag the overlay reads as loaded; the ramrod itself is held in the
			// off hand.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.RAMROD.get()) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("ramrod loaded", true);
				if (!((entity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false))) {
					{
						// Outside creative mode the off-hand ramrod loses 1 durability per ramming
						// and shrinks by one if it breaks.
						ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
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
