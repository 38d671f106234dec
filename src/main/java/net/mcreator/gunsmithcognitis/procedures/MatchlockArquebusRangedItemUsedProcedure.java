/*
 * Handles a shot from the arquebus stack passed in. When that stack has a nonzero level of
 * Enchantments.f_44952_, it wears the m_21206_ stack and the weapon and sets 'cooldown' to true. A
 * listener on the Forge event bus then clears 'cooldown' after 32 server ticks. Otherwise, with at
 * least 1 ammo, it wears the m_21206_ stack less, spends one ammo and, at 0, resets the powder and
 * ramrod state.
 */
package net.mcreator.gunsmithcognitis.procedures;

import java.util.Random;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MatchlockArquebusRangedItemUsedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// This branch neither reads nor lowers 'ammo', so its result does not depend on the load
		// state.
		if ((EnchantmentHelper.m_44843_(Enchantments.f_44952_, itemstack)) != 0) {
			{
				ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
				// m_41629_ is called with 3 here against 1 in the ammo branch; only when it
				// returns true is the stack cut by one with m_41774_ and set with m_41721_(0).
				if (_ist.m_41629_(3, new Random(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
			// Particles go out only on a ServerLevel; other LevelAccessor types skip this step but
			// still run the rest.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123778_, x, y, z, 9, 0, 1, 0, 0.05);
			if (itemstack.m_41629_(2, new Random(), null)) {
				itemstack.m_41774_(1);
				itemstack.m_41721_(0);
			}
			// Set before the timer starts; the overlay procedures read this flag to show On
			// Cooldown.
			itemstack.m_41784_().m_128379_("cooldown", true);
			// Clear the cooldown after a delay of server ticks
			new Object() {
				private int ticks = 0;
				private float waitTicks;
				private LevelAccessor world;

				public void start(LevelAccessor world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						// The counter rises once per END phase, so with waitTicks 32 the flag
						// clears on the thirty-second tick after start.
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					itemstack.m_41784_().m_128379_("cooldown", false);

					// Unregistering after the write ensures the flag is cleared once and the
					// listener stops receiving ticks.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 32);
		} else if (!(itemstack.m_41784_().m_128459_("ammo") < 1)) {
			{
				ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
				if (_ist.m_41629_(1, new Random(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123778_, x, y, z, 8, 0, 1, 0, 0.05);
			// 'ammo' is held as a number: 1 becomes 0 and triggers the reset below, while 2 would
			// become 1 and keep the gun loaded.
			itemstack.m_41784_().m_128347_("ammo", (itemstack.m_41784_().m_128459_("ammo") - 1));
			// At zero, gunpowder drops to 0 and 'ramrod loaded' to false, so the overlays report
			// Empty and the reload chain starts over.
			if (itemstack.m_41784_().m_128459_("ammo") == 0) {
				itemstack.m_41784_().m_128347_("gunpowder", 0);
				itemstack.m_41784_().m_128379_("ramrod loaded", false);
			}
		}
	}
}
