/*
 * Advances the reload of the m_21205_ stack by one stage per call, guided by what the m_21206_
 * slot holds and by the "gunpowder", "ammo" and "ramrod loaded" values in that stack's m_41784_
 * tag. While gunpowder is under 4 it loads f_42403_ items or PAPER_CARTIDGE_AMMO. At 4 gunpowder
 * with ammo under 2 it loads MUSKETBALL items. Once both are full, a held RAMROD sets "ramrod
 * loaded" and is worn. Inventory items are taken or given only for a Player, while tag changes
 * apply to any LivingEntity; other entities read and write ItemStack.f_41583_. Each stage that
 * adds ammo clears "ramrod loaded", so the ramrod stage has to be repeated afterwards.
 */
package net.mcreator.gunsmithcognitis.procedures;

import java.util.Random;

import net.mcreator.gunsmithcognitis.init.GunsmithCognitisModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Stateless holder for a single static entry point.
 */
public class FlintlockDoubleBarrelMusketReloadProcedure {
	/**
	 * Reads the held stacks again at every check instead of keeping them in a variable, so each
	 * step sees the tag values written by the step before it. A null entity does nothing.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A call performs only the first stage whose tag value falls short: powder, then balls,
		// then the ramrod. For example, gunpowder 4 with ammo 1 skips this branch and lands in the
		// ball branch.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") < 4) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42403_) {
				// Tops "gunpowder" up to 4 and takes one f_42403_ per unit added. Starting at 1,
				// three are taken. The inner re-check stops the loop once 4 is reached or the
				// m_21206_ slot no longer holds f_42403_.
				for (int index0 = 0; index0 < 4; index0++) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
							.m_128459_("gunpowder") < 4
							&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42403_) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(Items.f_42403_);
							// m_36022_ removes one matching item from anywhere in the inventory,
							// not just from the m_21206_ slot. The tag increment below runs for
							// non-Player living entities too, and they give up no item.
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128347_("gunpowder", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") + 1);
					}
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.PAPER_CARTIDGE_AMMO.get()) {
				// Whichever branch runs, a cartridge load ends with "gunpowder" at 4. Powder
				// already in the barrel is handed back as f_42403_ items. With 3 in the barrel,
				// the cartridge's spare unit is handed back and its ball fills the second barrel.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") > 0) {
					// Reached only with ammo above 0 and gunpowder under 4, so this splits a
					// partly loaded gun: "above 2" here means a value between 2 and 4.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") > 2) {
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") == 3) {
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(GunsmithCognitisModItems.PAPER_CARTIDGE_AMMO.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42403_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("gunpowder", 4);
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("ammo", 2);
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("ramrod loaded", false);
						} else {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42403_);
								_setstack.m_41764_(2);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("gunpowder", 4);
						}
					} else {
						// Gunpowder at or below 2 with a ball already loaded: one cartridge sets
						// both values to full. For example, gunpowder 2 and ammo 1 become 4 and 2.
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(GunsmithCognitisModItems.PAPER_CARTIDGE_AMMO.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("gunpowder", 4);
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("ammo", 2);
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("ramrod loaded", false);
					}
				} else {
					// With no ammo, a partial powder load is emptied before any cartridge is used.
					// Gunpowder 3 hands back three f_42403_ items and resets to 0, so the next
					// call sees 0 and 0 and loads cartridges. The (int) cast drops any fraction of
					// the stored value.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") > 0) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42403_);
							_setstack.m_41764_((int) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder")));
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("gunpowder", 0);
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") > 0) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(GunsmithCognitisModItems.MUSKETBALL.get());
							_setstack.m_41764_((int) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo")));
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("ammo", 0);
					} else {
						// Two cartridges, each adding 2 powder and 1 ammo, so from 0 and 0 the
						// result is 4 and 2. The m_21206_ slot is checked on each pass, so a single
						// cartridge loads only one barrel.
						for (int index1 = 0; index1 < 2; index1++) {
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.PAPER_CARTIDGE_AMMO.get()) {
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = new ItemStack(GunsmithCognitisModItems.PAPER_CARTIDGE_AMMO.get());
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
								}
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
										.m_128347_("gunpowder", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") + 2);
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
										.m_128347_("ammo", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") + 1);
							}
						}
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("ramrod loaded", false);
					}
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") < 2) {
			// Adds up to two MUSKETBALL items, re-checking ammo and the m_21206_ slot on each
			// pass. From ammo 0 two balls give 2; from ammo 1 only one ball is taken. "ramrod
			// loaded" is cleared after the loop even when no ball was held.
			for (int index2 = 0; index2 < 2; index2++) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") < 2) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.MUSKETBALL.get()) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(GunsmithCognitisModItems.MUSKETBALL.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128347_("ammo", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") + 1);
					}
				}
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("ramrod loaded", false);
		} else {
			// Reached only with gunpowder at 4 or more and ammo at 2 or more. The flag makes this
			// a one-time step: calling again with the ramrod held changes nothing until a later
			// ammo load clears the flag.
			if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("ramrod loaded")
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.RAMROD.get()) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("ramrod loaded", true);
				// Damage the ramrod unless the player is in creative mode
				if (!(entity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false)) {
					// The wear goes to the stack read from m_21206_ at this point, which the
					// condition above has just shown to be a RAMROD. If m_41629_ reports true for
					// an amount of 1, that stack is shrunk by one and m_41721_ is set to 0.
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
