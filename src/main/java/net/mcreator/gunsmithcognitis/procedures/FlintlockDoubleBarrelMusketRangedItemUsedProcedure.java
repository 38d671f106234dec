/*
 * Handles a shot of the flintlock double-barrel musket. With any level of the enchantment tested
 * first, it spawns particles, wears the gun by 2 and sets a 28-tick cooldown without touching
 * ammo. Otherwise, with at least 1 ammo, it spawns particles and spends one round and 2 gunpowder.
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

public class FlintlockDoubleBarrelMusketRangedItemUsedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, ItemStack itemstack) {
		if (EnchantmentHelper.m_44843_(Enchantments.f_44952_, itemstack) != 0) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123778_, x, y, z, 9, 0, 1, 0, 0.05);
			// True when this damage breaks the item; the stack then shrinks by one and its damage
			// resets to 0.
			if (itemstack.m_41629_(2, new Random(), null)) {
				itemstack.m_41774_(1);
				itemstack.m_41721_(0);
			}
			itemstack.m_41784_().m_128379_("cooldown", true);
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
						// Unlike the overlay timers, this one has no early exit, so it always
						// waits the full 28 ticks.
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					itemstack.m_41784_().m_128379_("cooldown", false);
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 28);
		} else if (itemstack.m_41784_().m_128459_("ammo") < 1) {
		} else {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123778_, x, y, z, 8, 0, 0, 0, 0.25);
			itemstack.m_41784_().m_128347_("ammo", itemstack.m_41784_().m_128459_("ammo") - 1);
			itemstack.m_41784_().m_128347_("gunpowder", itemstack.m_41784_().m_128459_("gunpowder") - 2);
			// Emptying the last barrel resets the load. Starting from ammo 2 and gunpowder 4, two
			// shots end at ammo 0, gunpowder 0 and ramrod loaded false.
			if (itemstack.m_41784_().m_128459_("ammo") == 0) {
				itemstack.m_41784_().m_128347_("gunpowder", 0);
				itemstack.m_41784_().m_128379_("ramrod loaded", false);
			}
		}
	}
}
