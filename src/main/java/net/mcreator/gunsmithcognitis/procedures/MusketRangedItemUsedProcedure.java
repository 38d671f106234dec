/*
 * Handles a musket shot using only the stack passed in. With a nonzero level of
 * Enchantments.f_44952_, it wears the stack by 2, sets 'cooldown', and clears it after 32 server
 * ticks through a Forge event bus listener. Otherwise, with at least 1 ammo, it spends one ammo,
 * and at 0 it resets gunpowder and 'ramrod loaded'. Unlike the arquebus version, it takes no
 * entity and touches no off-hand stack.
 */
package net.mcreator.gunsmithcognitis.procedures;

import java.util.Random;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MusketRangedItemUsedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, ItemStack itemstack) {
		// The enchanted branch never checks or spends ammo.
		if ((EnchantmentHelper.m_44843_(Enchantments.f_44952_, itemstack)) != 0) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123778_, x, y, z, 9, 0, 1, 0, 0.05);
			// When m_41629_ returns true, m_41774_ cuts the stack by one and m_41721_ sets it to
			// 0.
			if (itemstack.m_41629_(2, new Random(), null)) {
				itemstack.m_41774_(1);
				itemstack.m_41721_(0);
			}
			// The flag is set before the listener starts, so it is already true on the first tick
			// the listener sees.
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
						// Only END phases count, so the flag clears on the thirty-second server
						// tick after start.
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					itemstack.m_41784_().m_128379_("cooldown", false);

					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 32);
		} else if (!(itemstack.m_41784_().m_128459_("ammo") < 1)) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123778_, x, y, z, 8, 0, 1, 0, 0.05);
			// Ammo of 1 becomes 0 and triggers the reset below; any higher count only goes down by
			// one.
			itemstack.m_41784_().m_128347_("ammo", (itemstack.m_41784_().m_128459_("ammo") - 1));
			if (itemstack.m_41784_().m_128459_("ammo") == 0) {
				itemstack.m_41784_().m_128347_("gunpowder", 0);
				itemstack.m_41784_().m_128379_("ramrod loaded", false);
			}
		}
	}
}
