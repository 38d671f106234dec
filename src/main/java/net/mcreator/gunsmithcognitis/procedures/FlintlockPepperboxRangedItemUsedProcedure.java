/*
 * Handles one use of the pepperbox stack passed in, working on its m_41784_ tag. A stack with any
 * level of f_44952_ shows particles, makes an m_41629_(3, ...) call and sets a 32-tick "cooldown"
 * without spending ammunition. Otherwise a shot needs "ammo" of at least 1, takes one "ammo" and
 * one "gunpowder", and sets a 24-tick "cooldown". Firing the last ball also zeroes "gunpowder" and
 * clears "ramrod loaded", so the reload procedure must go through all its stages again.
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

public class FlintlockPepperboxRangedItemUsedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, ItemStack itemstack) {
		if (EnchantmentHelper.m_44843_(Enchantments.f_44952_, itemstack) != 0) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123778_, x, y, z, 7, 0, 1, 0, 0.05);
			if (itemstack.m_41629_(3, new Random(), null)) {
				itemstack.m_41774_(1);
				itemstack.m_41721_(0);
			}
			itemstack.m_41784_().m_128379_("cooldown", true);
			{
				// clears the cooldown after the wait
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
						// Only END phases are counted, so a wait of 32 means 32 server ticks after
						// start.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						// Writes to the captured itemstack object that was used for the shot, then
						// unregisters so that counting stops.
						itemstack.m_41784_().m_128379_("cooldown", false);
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 32);
			}
		} else {
			// A stack with "ammo" below 1 skips everything: no particles, no count changes and no
			// cooldown.
			if (!(itemstack.m_41784_().m_128459_("ammo") < 1)) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123777_, x, y, z, 6, 0, 1, 0, 0.025);
				itemstack.m_41784_().m_128347_("ammo", itemstack.m_41784_().m_128459_("ammo") - 1);
				itemstack.m_41784_().m_128347_("gunpowder", itemstack.m_41784_().m_128459_("gunpowder") - 1);
				itemstack.m_41784_().m_128379_("cooldown", true);
				{
					// clears the cooldown after the wait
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
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						private void run() {
							itemstack.m_41784_().m_128379_("cooldown", false);
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 24);
				}
				// Any powder left over is discarded here. For example, 6 powder and 1 ball become
				// 5 and 0 after the shot, and then 0 and 0.
				if (itemstack.m_41784_().m_128459_("ammo") == 0) {
					itemstack.m_41784_().m_128347_("gunpowder", 0);
					itemstack.m_41784_().m_128379_("ramrod loaded", false);
				}
			}
		}
	}
}
