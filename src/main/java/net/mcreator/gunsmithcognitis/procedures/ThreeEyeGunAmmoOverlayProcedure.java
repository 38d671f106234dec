/*
 * Picks one status message for the Three Eye Gun from the flags and counts in the tag of the
 * m_21205_ stack, and passes it to the player through m_5661_. The checks run in a fixed order, so
 * a stack that is both jammed and on cooldown reports only the jam. Finding "jammed" set also
 * registers a timer on the Forge event bus, which clears that flag on the same stack after a
 * delay. The "gunpowder" and "ammo" counts read here are the ones ThreeEyeGunReloadProcedure
 * raises.
 */
package net.mcreator.gunsmithcognitis.procedures;

import net.mcreator.gunsmithcognitis.init.GunsmithCognitisModItems;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ThreeEyeGunAmmoOverlayProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null) return;

		// Nothing happens unless the stack is the Three Eye Gun. An entity that is not a
		// LivingEntity is checked against ItemStack.f_41583_ instead.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.THREEEYEGUN.get()) {
			// Ready only when rammed, holding ammo, and neither jammed nor on cooldown. The count
			// is a double, so ammo 3 prints as "Loaded ( 3.0 )".
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("ramrod loaded") && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") > 0
					&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("jammed")
					&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("cooldown")) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Three Eye Gun: Loaded ( " + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") + " )"), true);
			} else {
				// At least one readiness condition failed to get here. A jam is reported before a
				// cooldown, and a cooldown before any count check.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("jammed")) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Three Eye Gun: Jammed! Fix Cooldown..."), true);
					// clear the jam on the held item after a delay in server ticks
					{
						final int _waitTicks = 76;
						// Each call that finds the flag set registers one more of these listeners,
						// and nothing here limits a stack to a single timer.
						new Object() {
							private int ticks = 0;
							private float waitTicks;
							private LevelAccessor world;
							// Bound to the stack shown now. Once an earlier timer has cleared its flag, this one
							// stops too, so it can't cut a later jam short.
							private final ItemStack itemstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);

							public void start(LevelAccessor world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								// Only the END phase counts, so there is one increment per server
								// tick, and with a wait of 76 the flag clears on the 76th tick.
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks || !itemstack.m_41784_().m_128471_("jammed"))
										run();
								}
							}

							// The item held when the jam was seen is cleared, not the one held when
							// the delay ends.
							private void run() {
								itemstack.m_41784_().m_128379_("jammed", false);
								// Without this the object would keep getting every server tick and
								// would clear the flag again on each one.
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, _waitTicks);
					}
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("cooldown")) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Three Eye Gun: On Cooldown!"), true);
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") > 0) {
					// Both halves need ammo below 3, and the second powder bound implies the
					// first, so this amounts to gunpowder above 3 with ammo below 3. For example,
					// gunpowder 9 with ammo 2 gives "Needs ammo".
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") > 3 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") < 3)
							|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") > 6 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") < 3)) {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent("Three Eye Gun: Needs ammo"), true);
					} else {
						// Ammo is already above 0, so this holds whenever gunpowder is below 9.
						// For example, gunpowder 2 with ammo 1 fails the test above and lands
						// here.
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") < 9 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") > 0)
								|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") < 9 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") > 1)) {
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(new TextComponent("Three Eye Gun: Not Enough Gunpowder"), true);
						} else {
							// Only gunpowder of 9 or more with ammo of 3 or more remains, which is
							// the state in which the reload procedure accepts the ramrod.
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(new TextComponent("Three Eye Gun: Needs to be loaded with Ramrod"), true);
						}
					}
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") > 0) {
					// With no ammo, a full charge of 9 asks for balls, and any smaller positive
					// amount asks for more powder.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") == 9) {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent("Three Eye Gun: Needs ammo"), true);
					} else {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent("Three Eye Gun: Not Enough Gunpowder"), true);
					}
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Three Eye Gun: Empty"), true);
				}
			}
		}
	}
}
