/*
 * Picks one status line for the flintlock double-barrel musket in the main hand and shows it to a
 * player in the action bar, from the server side only. The branches read the stack's tag in a
 * fixed order: ready, jammed, cooling down, partly loaded, powder only, empty. The jammed and
 * cooldown branches each start a server-tick listener, bound to that stack, that clears its flag
 * after 52 or 24 ticks. A new listener starts on every call that lands in those branches, so
 * repeated calls stack up listeners, and each ends once its flag is false.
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

public class FlintlockDoubleBarrelMusketAmmoOverlayProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_DOUBLE_BARREL_MUSKET.get()) {
			// Unlike the blunderbuss check, ready here also needs ammo above 0.
			if ((entity instanceof LivingEntity _livEnt29 ? _livEnt29.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("ramrod loaded") == true
					&& (entity instanceof LivingEntity _livEnt31 ? _livEnt31.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") > 0
					&& !((entity instanceof LivingEntity _livEnt36 ? _livEnt36.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("jammed") == true)
					&& !(entity instanceof LivingEntity _livEnt41 ? _livEnt41.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("cooldown")) {
				// Ammo is a double, so two rounds show as "Loaded ( 2.0 )".
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Flintlock Double Barrel Musket:Loaded ( " + (entity instanceof LivingEntity _livEnt54 ? _livEnt54.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") + " )"), true);
			} else if ((entity instanceof LivingEntity _livEnt58 ? _livEnt58.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("jammed") == true) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Flintlock Double Barrel Musket:Jammed! Fix Cooldown..."), true);
				// Clears "jammed" after 52 server ticks on the stack that jammed.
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
						if (event.phase == TickEvent.Phase.END) {
							// One increment per server tick, counted on the END phase only.
							this.ticks += 1;
							if (this.ticks >= this.waitTicks || !itemstack.m_41784_().m_128471_("jammed"))
								run();
						}
					}

					private void run() {
						itemstack.m_41784_().m_128379_("jammed", false);
						// Unregistering ends the listener, so run writes the flag once.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 52);
			} else if ((entity instanceof LivingEntity _livEnt67 ? _livEnt67.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("cooldown") > 0) {
				// While the overlay keeps being called, this 24-tick timer can clear "cooldown"
				// before the 28-tick timer set at firing ends.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private LevelAccessor world;
					// Bound to the stack shown now. Once an earlier timer has cleared its flag, this one
					// stops too, so it can't cut a later cooldown short.
					private final ItemStack itemstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);

					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							// Ends early once another timer, or the firing procedure's own timer,
							// has already cleared the flag.
							if (this.ticks >= this.waitTicks || !itemstack.m_41784_().m_128471_("cooldown"))
								run();
						}
					}

					private void run() {
						itemstack.m_41784_().m_128379_("cooldown", false);
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 24);
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Flintlock Double Barrel Musket:On Cooldown!"), true);
			} else if ((entity instanceof LivingEntity _livEnt80 ? _livEnt80.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") > 0) {
				// Reached when ammo is above 0 but the stack is neither ready nor jammed. For
				// example, gunpowder 3 with ammo 1 gives Needs ammo.
				if ((entity instanceof LivingEntity _livEnt85 ? _livEnt85.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") > 2
						&& (entity instanceof LivingEntity _livEnt88 ? _livEnt88.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") < 2) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Flintlock Double Barrel Musket:Needs ammo"), true);
				} else if ((entity instanceof LivingEntity _livEnt97 ? _livEnt97.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") < 4
						&& (entity instanceof LivingEntity _livEnt100 ? _livEnt100.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") > 0) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Flintlock Double Barrel Musket:Not Enough Gunpowder"), true);
				} else {
					// This leaves gunpowder 4 or more with ammo 2 or more, such as 4 and 2, so
					// only the ramrod step is missing.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Flintlock Double Barrel Musket:Needs to be loaded with Ramrod"), true);
				}
			} else if ((entity instanceof LivingEntity _livEnt111 ? _livEnt111.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") > 0) {
				// No shot loaded: exactly 4 powder reports Needs ammo, while 2 shows Not Enough
				// Gunpowder.
				if ((entity instanceof LivingEntity _livEnt117 ? _livEnt117.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") == 4) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Flintlock Double Barrel Musket:Needs ammo"), true);
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Flintlock Double Barrel Musket:Not Enough Gunpowder"), true);
				}
			} else {
				// Both counters are at 0 and no flag is set, as on a fresh stack.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Flintlock Double Barrel Musket:Empty"), true);
			}
		}
	}
}
