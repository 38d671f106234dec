/*
 * Moves the m_21205_ arquebus stack one stage through loading per call: gunpowder first, then a
 * musket ball, then the ramrod. Each stage needs a certain item in the m_21206_ slot and writes
 * tags on the m_21205_ stack. Gunpowder is capped at 2 and ammo is set to 1, the values
 * MatchlockammooverlayProcedure treats as full and loaded. Stages are else-if branches, so a later
 * one runs only once earlier ones are satisfied.
 */
package net.mcreator.gunsmithcognitis.procedures;

import java.util.Random;

import net.mcreator.gunsmithcognitis.init.GunsmithCognitisModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class MatchlockArquebusReloadProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// With less than 2 gunpowder, only the powder stage can run, whatever other item is held.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") < 2) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42403_) {
				// Runs at most twice and rechecks both conditions each pass: from 0 gunpowder it
				// adds 1 twice to reach 2, and from 1 it adds once and the second pass stops at
				// the cap.
				for (int index0 = 0; index0 < 2; index0++) {
					// The m_21206_ check is repeated because taking the last matching item in the
					// first pass can leave that slot without it.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") < 2
							&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42403_) {
						// Only a Player loses an item; any other LivingEntity gets the gunpowder
						// tag raised with nothing taken.
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(Items.f_42403_);
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128347_("gunpowder", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") + 1));
					}
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") < 1) {
			// Repeats the test of the branch above and is always true here.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") < 1) {
				// Ammo is set to 1, not increased, so a single ball per load is kept.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.MUSKETBALL.get()) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(GunsmithCognitisModItems.MUSKETBALL.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("ammo", 1);
				}
			}
		} else if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("ramrod loaded")
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.RAMROD.get()) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("ramrod loaded", true);
			// The off-hand stack is worn only when the entity is not a Player with
			// m_150110_().f_35937_ set.
			if (!(entity instanceof Player _plr0 && _plr0.m_150110_().f_35937_)) {
				{
					ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
					// A true result from m_41629_ cuts the stack by one through m_41774_ and sets
					// it with m_41721_(0).
					if (_ist.m_41629_(1, new Random(), null)) {
						_ist.m_41774_(1);
						_ist.m_41721_(0);
					}
				}
			}
		}
	}
}
