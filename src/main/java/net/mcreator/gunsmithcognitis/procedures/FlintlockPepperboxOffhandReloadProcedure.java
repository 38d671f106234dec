/*
 * Performs one reload step for the pepperbox held in the m_21206_ stack, using whatever the
 * entity's m_21205_ stack holds. The numeric "gunpowder" and "ammo" values and the "ramrod loaded"
 * flag, all on that stack's m_41784_ tag, pick the stage. Powder is loaded while "gunpowder" is
 * below 1, balls while "ammo" is below 1, and otherwise a RAMROD sets "ramrod loaded". Each powder
 * or ball step clears "ramrod loaded", so the ramrod step has to come after loading. Players give
 * up items through m_36022_, but other living entities gain charges without losing anything.
 */
package net.mcreator.gunsmithcognitis.procedures;

import java.util.Random;
import java.util.function.Predicate;

import net.mcreator.gunsmithcognitis.init.GunsmithCognitisModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.items.ItemHandlerHelper;

public class FlintlockPepperboxOffhandReloadProcedure {
	/**
	 * Returns at once on null. An entity that is not a LivingEntity reads and writes f_41583_ in
	 * place of both stacks.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The stage is chosen from the m_21206_ tag alone: "gunpowder" below 1 selects powder
		// loading, whatever "ammo" holds.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder")) < 1) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42403_) {
				// Adds up to six charges per call. The check inside stops once "gunpowder" reaches
				// 6 or the m_21205_ stack no longer holds f_42403_.
				for (int index0 = 0; index0 < 6; index0++) {
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder")) < 6
							&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42403_) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42403_);
							final Predicate<ItemStack> _PredClear = _s -> _setstack.m_41720_() == _s.m_41720_();
							// The predicate compares items only, so any f_42403_ stack matches,
							// and a count of 1 is passed for each charge added.
							_player.m_150109_().m_36022_(_PredClear, 1, _player.f_36095_.m_39730_());
						}
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("gunpowder",
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") + 1);
					}
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128379_("ramrod loaded", false);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.PAPER_CARTIDGE_SMALL_AMMO.get()) {
				// Each pass adds one "gunpowder" and one "ammo" from a single cartridge, for up to
				// six passes. A pass stops adding once "ammo" reaches 6 or the m_21205_ stack
				// stops holding the cartridge item. Starting from 0 and 0 with enough cartridges,
				// six passes leave both values at 6.
				for (int index1 = 0; index1 < 6; index1++) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.PAPER_CARTIDGE_SMALL_AMMO.get()
							&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo")) < 6) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(GunsmithCognitisModItems.PAPER_CARTIDGE_SMALL_AMMO.get());
							final Predicate<ItemStack> _PredClear = _s -> _setstack.m_41720_() == _s.m_41720_();
							_player.m_150109_().m_36022_(_PredClear, 1, _player.f_36095_.m_39730_());
						}
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("gunpowder",
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") + 1);
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("ammo",
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") + 1);
						// A count pushed above 6 is taken back and returned as an item: the ball
						// as MUSKETBALL, the powder as f_42403_. Ammo is tested first, so one pass
						// returns at most one item.
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") > 6) {
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("ammo",
									(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") - 1);
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(GunsmithCognitisModItems.MUSKETBALL.get());
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") > 6) {
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("gunpowder",
									(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") - 1);
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42403_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					}
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128379_("ramrod loaded", false);
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") < 1) {
			// This is the ball stage, reached only when "gunpowder" is at least 1. It runs up to
			// six passes, each adding one "ammo" while it is below 6. If the m_21205_ stack holds
			// neither MUSKETBALL nor the cartridge, every pass does nothing, yet "ramrod loaded"
			// is still cleared afterwards.
			for (int index2 = 0; index2 < 6; index2++) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") < 6) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.MUSKETBALL.get()) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(GunsmithCognitisModItems.MUSKETBALL.get());
							final Predicate<ItemStack> _PredClear = _s -> _setstack.m_41720_() == _s.m_41720_();
							_player.m_150109_().m_36022_(_PredClear, 1, _player.f_36095_.m_39730_());
						}
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("ammo",
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") + 1);
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
							.m_41720_() == GunsmithCognitisModItems.PAPER_CARTIDGE_SMALL_AMMO.get()) {
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") < 6) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(GunsmithCognitisModItems.PAPER_CARTIDGE_SMALL_AMMO.get());
								final Predicate<ItemStack> _PredClear = _s -> _setstack.m_41720_() == _s.m_41720_();
								_player.m_150109_().m_36022_(_PredClear, 1, _player.f_36095_.m_39730_());
							}
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("gunpowder",
									(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") + 1);
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("ammo",
									(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") + 1);
							// For example, with "gunpowder" at 6 and "ammo" at 0, a cartridge
							// makes them 7 and 1. Ammo is not above 6, so the powder branch drops
							// "gunpowder" back to 6 and gives one f_42403_ back. On a full powder
							// load, each cartridge therefore yields one ball plus one returned
							// f_42403_.
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") > 6) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("ammo",
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") - 1);
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(GunsmithCognitisModItems.MUSKETBALL.get());
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") > 6) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("gunpowder",
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") - 1);
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(Items.f_42403_);
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							}
						}
					}
				}
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128379_("ramrod loaded", false);
		} else {
			// This is the last stage, with both "gunpowder" and "ammo" at 1 or more. A RAMROD in
			// m_21205_ sets "ramrod loaded" once, and while the flag is already true the call
			// changes nothing.
			if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_("ramrod loaded")) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.RAMROD.get()) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128379_("ramrod loaded", true);
					// The m_41629_ call on the ramrod stack is skipped for a Player whose
					// m_150110_().f_35937_ is true, while non-player entities always reach it.
					// When it returns true, m_41774_(1) and m_41721_(0) run on that same stack.
					if (!(entity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false)) {
						ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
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
