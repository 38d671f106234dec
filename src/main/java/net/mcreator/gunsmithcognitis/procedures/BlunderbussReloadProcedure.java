/*
 * Advances a blunderbuss loading sequence by exactly one stage per call, keeping progress in the
 * tag of the m_21205_ stack. The stages use the numeric "gunpowder" and "ammo" entries and the
 * boolean "ramrod loaded" flag. Each stage first checks the m_21206_ stack for the item it needs
 * and does nothing if that item is absent. Once gunpowder is at least 3, ammo at least 1 and the
 * flag is true, further calls change nothing.
 */
package net.mcreator.gunsmithcognitis.procedures;

import java.util.Random;

import net.mcreator.gunsmithcognitis.init.GunsmithCognitisModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class BlunderbussReloadProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Loading stages: gunpowder first, then the shot, then ramming with the ramrod
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") < 3) {
			if ((entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42403_) {
				{
					// Stops once the count reaches 3, so a count of 1 adds only 2 more, or once the
					// off hand is out of powder.
					for (int index0 = 0; index0 < 3; index0++) {
						// Both conditions are checked again on every pass, so the loop stops
						// adding once the item in m_21206_ changes. For example, starting at 0
						// with enough powder, three passes remove 3 items and leave gunpowder at
						// 3. The shot stage still waits for the next call, because of the else.
						if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") < 3
								&& (entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42403_) {
							// Items are removed only from players. A non-player living entity
							// still gets the increment without paying any item.
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(Items.f_42403_);
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
							(entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_()
									.m_128347_("gunpowder", (entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") + 1);
						}
					}
				}
			}
		} else {
			// The shot stage runs only after three powder loads. It sets ammo to 1 rather than
			// incrementing, so repeating it cannot raise ammo above 1.
			if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") < 1) {
				if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") < 1) {
					// The required item is the m_5456_ form of Blocks.f_49994_. Players pay one of
					// it; other entities get ammo set for free.
					if ((entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41720_() == Blocks.f_49994_.m_5456_()) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(Blocks.f_49994_);
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						(entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("ammo", 1);
					}
				}
			} else if (!(entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("ramrod loaded")) {
				// Ramming needs ammo to be at least 1 and the flag to be unset. The flag is set
				// before the wear step, so it is set even when that step is skipped.
				if ((entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.RAMROD.get()) {
					(entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("ramrod loaded", true);
					// An entity that is not a Player counts as false here, so its m_21206_ stack
					// takes wear. For players, f_35937_ on m_150110_() decides whether wear is
					// skipped.
					if (!((entity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false))) {
						ItemStack _ist;
						if (entity instanceof LivingEntity _livingEntity)
							_ist = _livingEntity.m_21206_();
						else
							_ist = ItemStack.f_41583_;
						// When m_41629_ returns true for one point of wear, the ramrod stack loses
						// one item and m_41721_ is reset to 0.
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
