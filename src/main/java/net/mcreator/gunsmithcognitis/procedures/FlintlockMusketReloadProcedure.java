/*
 * Advances a single-barrel reload by one stage per call, working on the "gunpowder" and "ammo"
 * values in the m_41784_ tag of the m_21205_ stack according to what the m_21206_ slot holds.
 * While gunpowder is under 2, it takes f_42403_ items one at a time or one whole
 * PAPER_CARTIDGE_AMMO. Next, with ammo under 1, it loads one MUSKETBALL. Once both are loaded, a
 * held RAMROD sets "ramrod loaded" and is worn. Inventory items move only for a Player, and
 * non-living entities work on ItemStack.f_41583_.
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

public class FlintlockMusketReloadProcedure {
	/**
	 * A null entity returns at once. Every condition re-reads the held stacks, so later checks see
	 * earlier writes.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The stages run in order. For example, gunpowder 2 with ammo 0 falls through to the ball
		// branch, and gunpowder 2 with ammo 1 reaches the ramrod branch.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") < 2) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42403_) {
				// Fills "gunpowder" to 2 at one f_42403_ per unit while the m_21206_ slot still
				// holds it. From 0 both passes take an item; from 1 only the first does.
				for (int index0 = 0; index0 < 2; index0++) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
							.m_128459_("gunpowder") < 2
							&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42403_) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(Items.f_42403_);
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128347_("gunpowder", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") + 1);
					}
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.PAPER_CARTIDGE_AMMO.get()) {
				// A cartridge is used only on an empty barrel, so a full load can take three
				// calls. With gunpowder 1 and ammo 1, the first call returns one f_42403_ and
				// zeroes gunpowder. The second returns the ball and zeroes ammo. The third uses
				// the cartridge and sets 2 and 1.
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
					// The values are set outright rather than added to, so one cartridge always
					// leaves gunpowder 2 and ammo 1. A non-Player living entity still loads
					// without losing a cartridge.
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(GunsmithCognitisModItems.PAPER_CARTIDGE_AMMO.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("gunpowder", 2);
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("ammo", 1);
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") < 1) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") < 1) {
				// Sets ammo to 1 outright rather than adding one, after taking a single MUSKETBALL
				// from anywhere in the inventory.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.MUSKETBALL.get()) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(GunsmithCognitisModItems.MUSKETBALL.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("ammo", 1);
				}
			}
		} else {
			// Reached with gunpowder at least 2 and ammo at least 1. The flag lets this happen
			// once, and this procedure only ever sets it to true.
			if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("ramrod loaded")
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.RAMROD.get()) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("ramrod loaded", true);
				// Damage the ramrod unless the player is in creative mode
				if (!(entity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false)) {
					// The held ramrod stack is the one worn. If m_41629_ reports true for an
					// amount of 1, it is shrunk by one and m_41721_ resets it to 0.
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
