/*
 * Applies the effects of firing a flintlock pistol stack. If the fired stack has a nonzero level
 * of the checked enchantment, it sends seven particles, takes 2 damage and is put on a 28-tick
 * cooldown, with no ammo spent. Otherwise the hand whose item type matches the fired stack, main
 * hand first, spends one 'ammo'. Reaching zero clears 'gunpowder' and 'ramrod loaded', so the next
 * reload starts again from the gunpowder stage.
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

public class FlintlockPistolRangedItemUsedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (EnchantmentHelper.m_44843_(Enchantments.f_44952_, itemstack) != 0) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123778_, x, y, z, 7, 0, 1, 0, 0.05);
			if (itemstack.m_41629_(2, new Random(), null)) {
				itemstack.m_41774_(1);
				itemstack.m_41721_(0);
			}
			// While this flag is true the can-use check refuses to fire; the listener below clears
			// it.
			itemstack.m_41784_().m_128379_("cooldown", true);
			// Clears the cooldown flag after the given number of server ticks
			new Object() {
				private int ticks = 0;
				private float waitTicks;
				private LevelAccessor world;

				// Registering on the Forge event bus makes tick receive every server tick until
				// run unregisters it.
				public void start(LevelAccessor world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Counting only the END phase counts each server tick once, so with a wait of
					// 28 the flag clears on the 28th tick after start.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					// Writes to the same fired stack object captured by this listener, then
					// unregisters so it stops counting.
					itemstack.m_41784_().m_128379_("cooldown", false);
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 28);
		} else if (itemstack.m_41720_() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) {
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") < 1)) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123778_, x, y, z, 6, 0, 1, 0, 0.05);
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("ammo",
						((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") - 1));
				// Emptying the pistol, for example ammo 1 becoming 0, resets gunpowder and the
				// ramrod flag, so the full load sequence is needed again.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") == 0) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("gunpowder", 0);
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("ramrod loaded", false);
				}
			}
		} else if (itemstack.m_41720_() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_()) {
			// Same spend-and-reset steps for the off-hand pistol.
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") < 1)) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123778_, x, y, z, 6, 0, 1, 0, 0.05);
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("ammo",
						((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") - 1));
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") == 0) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("gunpowder", 0);
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128379_("ramrod loaded", false);
				}
			}
		}
	}
}
