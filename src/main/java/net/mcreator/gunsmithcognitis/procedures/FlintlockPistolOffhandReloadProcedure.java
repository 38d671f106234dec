/*
 * Loads the flintlock pistol held in the off hand one step at a time, using whatever is held in
 * the main hand. The steps follow the pistol's NBT in a fixed order. First gunpowder while
 * 'gunpowder' is below 1, then a musket ball while 'ammo' is below 1, then the ramrod while
 * 'ramrod loaded' is false. Only the first unmet step runs per call. For players the used item is
 * taken from the inventory. A paper cartridge instead refunds a partial load or sets gunpowder and
 * ammo to 1 together.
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

public class FlintlockPistolOffhandReloadProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Gunpowder stage: one gunpowder item raises the tag from 0 to 1, which sends the next
		// call on to the ammo stage.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") < 1) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42403_) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Items.f_42403_);
					// Removes at most one matching item from the player's inventory, crafting
					// slots included; a non-player entity loads without spending anything.
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_()
						.m_128347_("gunpowder",
								((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") + 1));
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.PAPER_CARTIDGE_SMALL_AMMO
					.get()) {
				// A cartridge first refunds stored gunpowder, truncated to whole items by the int
				// cast, and sets the tag to 1 without using the cartridge. The next branch refunds
				// loaded musket balls instead. Only a pistol holding neither actually takes the
				// cartridge.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") > 0) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Items.f_42403_);
						_setstack.m_41764_((int) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder")));
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("gunpowder", 1);
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") > 0) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(GunsmithCognitisModItems.MUSKETBALL.get());
						_setstack.m_41764_((int) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo")));
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("ammo", 0);
				} else {
					// Cartridge used: gunpowder and ammo are both set to 1, covering the first two
					// stages in one call.
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(GunsmithCognitisModItems.PAPER_CARTIDGE_SMALL_AMMO.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("gunpowder", 1);
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("ammo", 1);
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") < 1) {
			// The ammo stage accepts only a musket ball and sets ammo to exactly 1 rather than
			// adding to it.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.MUSKETBALL.get()) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(GunsmithCognitisModItems.MUSKETBALL.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("ammo", 1);
			}
		} else if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_("ramrod loaded")) {
			// Ramrod stage: marks the pistol as rammed and, unless the player has creative instant
			// build, costs the ramrod 1 durability, removing it when it breaks.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.RAMROD.get()) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128379_("ramrod loaded", true);
				if (!(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
					{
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
