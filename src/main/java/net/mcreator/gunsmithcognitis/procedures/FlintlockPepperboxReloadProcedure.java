/*
 * Loads the stack returned by m_21205_ from whatever the m_21206_ slot holds, keeping "gunpowder"
 * and "ammo" counts in that stack's tag and capping each at six. With no gunpowder yet, f_42403_
 * fills only "gunpowder", while PAPER_CARTIDGE_SMALL_AMMO adds one to both counts. Once gunpowder
 * is present, MUSKETBALL or cartridges fill "ammo" until it reaches six. Every filling path clears
 * "ramrod loaded", so a RAMROD in m_21206_ can set it only after "ammo" is full, and a further
 * call then does nothing. Items are taken from a Player's inventory one per unit; other living
 * entities get the counts raised without losing anything.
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

public class FlintlockPepperboxReloadProcedure {
	/**
	 * Every read and write looks the entity's m_21205_ and m_21206_ stacks up again instead of
	 * holding a reference, so each check sees the slot as it is at that step; a non-living entity
	 * falls back to ItemStack.f_41583_.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;

		// Below one means no powder has gone in yet; only this branch accepts f_42403_, so a stack
		// that already has gunpowder but lacks ammo needs MUSKETBALL or cartridges instead.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") < 1) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42403_) {
				// Six passes are enough to go from zero to six, and the inner check stops the
				// count at six or once the m_21206_ slot no longer holds f_42403_. Example: starting at 2, passes one to four each add a unit and
				// passes five and six do nothing.
				for (int index0 = 0; index0 < 6; index0++) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") < 6
							&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42403_) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(Items.f_42403_);
							// m_36022_ gets a predicate matching the item and a count of 1, so one
							// f_42403_ is taken per pass; the unit is added on the next statement
							// whether or not the entity is a Player.
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128347_("gunpowder", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") + 1);
					}
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("ramrod loaded", false);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.PAPER_CARTIDGE_SMALL_AMMO.get()) {
				// Each cartridge adds one to both counts, so starting from 0 and 0, six passes end
				// at 6 and 6 with six cartridges used; a pass does nothing once "ammo" reaches six
				// or m_21206_ stops holding a cartridge.
				for (int index1 = 0; index1 < 6; index1++) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.PAPER_CARTIDGE_SMALL_AMMO.get()
							&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") < 6) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(GunsmithCognitisModItems.PAPER_CARTIDGE_SMALL_AMMO.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128347_("gunpowder", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") + 1);
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128347_("ammo", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") + 1);
						// Overfilled: take the excess back out and return it to the player
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") > 6) {
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
									.m_128347_("ammo", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") - 1);
							if (entity instanceof Player _player) {
								// The extra "ammo" unit is handed back as a MUSKETBALL, so the
								// count never stays above six after a pass.
								ItemStack _setstack = new ItemStack(GunsmithCognitisModItems.MUSKETBALL.get());
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") > 6) {
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
									.m_128347_("gunpowder", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") - 1);
							if (entity instanceof Player _player) {
								// An overfilled "gunpowder" is handed back as one f_42403_, which
								// leaves "gunpowder" at six while "ammo" keeps rising.
								ItemStack _setstack = new ItemStack(Items.f_42403_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					}
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("ramrod loaded", false);
			}
		} else {
			// With powder in, "ammo" below six is filled first; only at six does the else branch
			// move on to the ramrod step.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") < 6) {
				// Six passes cover a fill from zero; on each pass MUSKETBALL is tried before a
				// cartridge, and a pass with neither in m_21206_ changes nothing.
				for (int index2 = 0; index2 < 6; index2++) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") < 6) {
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.MUSKETBALL.get()) {
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(GunsmithCognitisModItems.MUSKETBALL.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
									.m_128347_("ammo", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") + 1);
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.PAPER_CARTIDGE_SMALL_AMMO.get()
								&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") < 6) {
							// Example: with "gunpowder" 6, "ammo" 3 and cartridges held, each pass
							// lifts them to 7 and 4, then the gunpowder check drops powder back to
							// 6 and returns one f_42403_; after three passes "ammo" is 6, three
							// cartridges are gone and three f_42403_ are back.
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(GunsmithCognitisModItems.PAPER_CARTIDGE_SMALL_AMMO.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
									.m_128347_("gunpowder", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") + 1);
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
									.m_128347_("ammo", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") + 1);
							// Overfilled: take the excess back out and return it to the player
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") > 6) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
										.m_128347_("ammo", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") - 1);
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(GunsmithCognitisModItems.MUSKETBALL.get());
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") > 6) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
										.m_128347_("gunpowder", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") - 1);
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(Items.f_42403_);
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							}
						}
					}
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("ramrod loaded", false);
			} else if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("ramrod loaded")) {
				// Reached only with "gunpowder" at least one, "ammo" at six and "ramrod loaded"
				// unset; since every fill path clears the flag, topping up after this step calls
				// for the RAMROD again.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.RAMROD.get()) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("ramrod loaded", true);
					// The ramrod wears down unless the player is in creative mode
					if (!((entity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false))) {
						{
							// _ist is the stack currently in m_21206_, so the calls below act on
							// the RAMROD being held; a new Random is made for each call.
							ItemStack _ist = entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_;
							// The flag is already set before this, so it stays true whatever
							// m_41629_ returns; m_41774_ and m_41721_ run only when it returns
							// true.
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
}
