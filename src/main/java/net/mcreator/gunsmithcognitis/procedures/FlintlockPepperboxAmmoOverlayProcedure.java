/*
 * Builds a status message for each of the entity's stacks from m_21206_ and m_21205_ whose item is
 * the FLINTLOCK_PEPPERBOX, reading the stack's "ramrod loaded", "ammo", "jammed", "cooldown" and
 * "gunpowder" entries. The m_21206_ stack is handled first and the m_21205_ stack after it, so an
 * entity holding two pepperboxes gets two messages, in that order. While the m_21206_ stack shows
 * "jammed" or a positive "cooldown", or the m_21205_ stack shows "jammed", the call also starts a
 * local timer class on the Forge event bus that later sets that flag false on the stack. Every
 * such call starts a new timer, so several timers can be counting on one stack at once, and each
 * ends as soon as the flag reads false.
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

public class FlintlockPepperboxAmmoOverlayProcedure {
	/**
	 * A null entity returns with nothing sent. For an entity that isn't a LivingEntity, every
	 * lookup falls back to ItemStack.f_41583_, and its item is compared against the pepperbox like
	 * any other stack.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The branches below are checked in priority order: ready to fire, jammed, cooldown,
		// unrammed ammo, gunpowder only, empty. For example, a stack with "ramrod loaded" true,
		// "ammo" 3 and "jammed" true fails the first test and shows the jammed message.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PEPPERBOX.get()) {
			// All four conditions must hold for the count to be shown; with "jammed" or "cooldown"
			// set, the stack drops through to the later branches even when ammo is rammed.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_("ramrod loaded")
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") > 0
					&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_("jammed")
					&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_("cooldown")) {
				// Each message is sent only to a Player, and only when f_19853_.m_5776_() is
				// false.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(
							"Flintlock Pepperbox: Loaded ( "
									+ (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo")
									+ " )"),
							true);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_("jammed")) {
				// The Player check guards only the message; any entity whose stack reads "jammed"
				// here still starts the timer below.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Flintlock Pepperbox: Jammed! Fix Cooldown..."), true);
				{
					// Clears the jammed flag once the given number of server ticks has passed
					class FlintlockPepperboxAmmoOverlayProcedureOffHandRunnableProcedure {
						/**
						 * Counts END-phase server ticks since start.
						 */
						private int ticks = 0;
						/**
						 * Set from the int passed to start and compared against the tick count.
						 */
						private float waitTicks;
						private LevelAccessor world;
						// Bound to the stack shown now. Once an earlier timer has cleared its flag, this one
						// stops too, so it can't cut a later jam short.
						private final ItemStack itemstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);

						public void start(LevelAccessor world, int waitTicks) {
							this.waitTicks = waitTicks;
							// Registering this instance makes Forge call its @SubscribeEvent
							// method on every server tick until run unregisters it.
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							// Each server tick posts both a START and an END event, so filtering
							// on END counts each tick once.
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								// With waitTicks 76, run fires on the 76th counted tick. If the
								// flag already reads false, run fires on the next tick, writes
								// false again and stops.
								if (this.ticks >= this.waitTicks || !itemstack.m_41784_().m_128471_("jammed"))
									run();
							}
						}

						/**
						 * The flag is cleared on the stack captured when the timer started, even if
						 * that slot holds another stack by then.
						 */
						private void run() {
							itemstack.m_41784_().m_128379_("jammed", false);
							// After this no more tick calls reach the object.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}
					FlintlockPepperboxAmmoOverlayProcedureOffHandRunnableProcedure _runnable = new FlintlockPepperboxAmmoOverlayProcedureOffHandRunnableProcedure();
					// 76 server ticks, which is 3.8 seconds at 20 ticks per second.
					_runnable.start(world, 76);
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("cooldown") > 0) {
				// As in the jammed branch, the timer is started even when no message is sent.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Flintlock Pepperbox: On Cooldown!"), true);
				{
					// Clears the cooldown flag once the given number of server ticks has passed
					class FlintlockPepperboxAmmoOverlayProcedureOffHandRunnableProcedure {
						private int ticks = 0;
						private float waitTicks;
						private LevelAccessor world;
						// Bound to the stack shown now. Once an earlier timer has cleared its flag, this one
						// stops too, so it can't cut a later cooldown short.
						private final ItemStack itemstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);

						public void start(LevelAccessor world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								// The same early stop as the jam timer, keyed on "cooldown".
								if (this.ticks >= this.waitTicks || !itemstack.m_41784_().m_128471_("cooldown"))
									run();
							}
						}

						private void run() {
							itemstack.m_41784_().m_128379_("cooldown", false);
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}
					FlintlockPepperboxAmmoOverlayProcedureOffHandRunnableProcedure _runnable = new FlintlockPepperboxAmmoOverlayProcedureOffHandRunnableProcedure();
					// 20 server ticks, one second at 20 ticks per second.
					_runnable.start(world, 20);
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") > 0) {
				// Reached only when "ammo" is above zero and "jammed" is false but the loaded test
				// above failed.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Flintlock Pepperbox: Needs to be loaded with Ramrod"), true);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") > 0) {
				// With no ammo, only exactly 6 gunpowder asks for ammo. Any other positive amount,
				// for example 4 or 7, reports too little gunpowder.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder")) == 6) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Flintlock Pepperbox: Needs ammo"), true);
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Flintlock Pepperbox: Not Enough Gunpowder"), true);
				}
			} else {
				// Reached when neither "ammo" nor "gunpowder" is above zero.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Flintlock Pepperbox: Empty"), true);
			}
		}
		// This is a separate if, not an else, so the m_21205_ stack is checked even after the
		// m_21206_ stack has already produced a message.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PEPPERBOX.get()) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("ramrod loaded")
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") > 0
					&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("jammed")
					&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("cooldown")) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(
							"Flintlock Pepperbox: Loaded ( "
									+ (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo")
									+ " )"),
							true);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("jammed")) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Flintlock Pepperbox: Jammed! Fix Cooldown..."), true);
				{
					// Clears the jammed flag once the given number of server ticks has passed
					class FlintlockPepperboxAmmoOverlayProcedureMainHandRunnableProcedure {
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
								this.ticks += 1;
								// A jam cleared earlier, by another timer or elsewhere, ends this
								// timer on its next tick.
								if (this.ticks >= this.waitTicks || !itemstack.m_41784_().m_128471_("jammed"))
									run();
							}
						}

						private void run() {
							itemstack.m_41784_().m_128379_("jammed", false);
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}
					FlintlockPepperboxAmmoOverlayProcedureMainHandRunnableProcedure _runnable = new FlintlockPepperboxAmmoOverlayProcedureMainHandRunnableProcedure();
					// The same 76-tick jam timer, bound to the m_21205_ stack.
					_runnable.start(world, 76);
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("cooldown")) {
				// Here "cooldown" is tested as a flag and only the message is sent; no timer is
				// started for this stack.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Flintlock Pepperbox: On Cooldown!"), true);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") > 0) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Flintlock Pepperbox: Needs to be loaded with Ramrod"), true);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") > 0) {
				// The same rule of exactly 6 applies as for the m_21206_ stack.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder")) == 6) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Flintlock Pepperbox: Needs ammo"), true);
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Flintlock Pepperbox: Not Enough Gunpowder"), true);
				}
			} else {
				// Reached when neither "ammo" nor "gunpowder" is above zero.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Flintlock Pepperbox: Empty"), true);
			}
		}
	}
}
