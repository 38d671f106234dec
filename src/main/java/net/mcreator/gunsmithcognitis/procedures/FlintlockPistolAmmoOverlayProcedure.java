/*
 * Reports the state of a FLINTLOCK_PISTOL or FLINTLOCK_PISTOL_GOLD to a Player through m_5661_,
 * reading flags and counts from each stack's tag. The m_21206_ stack is checked first and the
 * m_21205_ stack second, using the same ladder of cases, so holding two pistols sends two messages
 * per call. When a stack is "jammed", a one-off listener is registered on the Forge event bus; it
 * counts server ticks and clears that flag after 50. Clearing "jammed" is the only change this
 * code makes to a stack's tag.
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

public class FlintlockPistolAmmoOverlayProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Case order decides which message wins: "ramrod loaded" without "jammed", then "jammed",
		// then "cooldown", then "ammo" above zero, then "gunpowder" above zero, else Empty.
		// Example: "ammo" 1, "gunpowder" 0 and no flags gives the ramrod message, because ammo is
		// tested before gunpowder.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PISTOL.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PISTOL_GOLD.get()) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_("ramrod loaded")
					&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_("jammed")) {
				// A message goes out only when m_5776_ on the player's f_19853_ returns false; the
				// cases are still evaluated, and the jam listener below is started either way.
				if ((entity instanceof Player _player && !_player.f_19853_.m_5776_()))
					_player.m_5661_(new TextComponent("Flintlock Pistol:Loaded"), true);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_("jammed")) {
				if ((entity instanceof Player _player && !_player.f_19853_.m_5776_()))
					_player.m_5661_(new TextComponent("Flintlock Pistol:Jammed! Fix Cooldown..."), true);
				// Clear the jam after the wait has passed
				new Object() {
					// ticks counts END-phase server ticks since start; compared against waitTicks
					// of 50, the flag is cleared on the 50th such tick.
					private int ticks = 0;
					private float waitTicks;
					private LevelAccessor world;
					// Bound to the stack shown now. Once an earlier timer has cleared its flag, this one
					// stops too, so it can't cut a later jam short.
					private final ItemStack itemstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);

					// Nothing runs until start is called; registering hands this anonymous object
					// to MinecraftForge.EVENT_BUS, which then delivers each ServerTickEvent to the
					// @SubscribeEvent method.
					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// ServerTickEvent fires in both phases, so filtering to END counts each
						// tick once.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							// Every execute call made while a stack stays jammed starts another
							// listener with its own count, so the jam ends 50 ticks after the
							// first listener started, not after the latest call.
							if (this.ticks >= this.waitTicks || !itemstack.m_41784_().m_128471_("jammed"))
								run();
						}
					}

					// Unregistering is what ends this listener; without it, tick would keep being
					// called for as long as the bus holds the object.
					private void run() {
						itemstack.m_41784_().m_128379_("jammed", false);
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 50);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_("cooldown")) {
				if ((entity instanceof Player _player && !_player.f_19853_.m_5776_()))
					_player.m_5661_(new TextComponent("Flintlock Pistol:On Cooldown!"), true);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") > 0) {
				if ((entity instanceof Player _player && !_player.f_19853_.m_5776_()))
					_player.m_5661_(new TextComponent("Flintlock Pistol:Needs to be loaded with Ramrod"), true);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") > 0) {
				if ((entity instanceof Player _player && !_player.f_19853_.m_5776_()))
					_player.m_5661_(new TextComponent("Flintlock Pistol:Needs ammo"), true);
			} else {
				if ((entity instanceof Player _player && !_player.f_19853_.m_5776_()))
					_player.m_5661_(new TextComponent("Flintlock Pistol:Empty"), true);
			}
		}
		// The same ladder runs for the m_21205_ stack, and its message is sent after the m_21206_
		// one.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PISTOL.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PISTOL_GOLD.get()) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("ramrod loaded")
					&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("jammed")) {
				if ((entity instanceof Player _player && !_player.f_19853_.m_5776_()))
					_player.m_5661_(new TextComponent("Flintlock Pistol:Loaded"), true);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("jammed")) {
				if ((entity instanceof Player _player && !_player.f_19853_.m_5776_()))
					_player.m_5661_(new TextComponent("Flintlock Pistol:Jammed! Fix Cooldown..."), true);
				// Clear the jam after the wait has passed
				new Object() {
					// These fields belong to the second listener only, so a jam on the m_21205_
					// stack is timed apart from one on the m_21206_ stack.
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
							// The second test lets this listener stop early once any other
							// listener has already cleared "jammed" on the same stack.
							if (this.ticks >= this.waitTicks || !itemstack.m_41784_().m_128471_("jammed"))
								run();
						}
					}

					// Clears "jammed" on the m_21205_ stack that jammed, whatever the entity holds
					// when the wait ends.
					private void run() {
						itemstack.m_41784_().m_128379_("jammed", false);
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 50);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("cooldown")) {
				if ((entity instanceof Player _player && !_player.f_19853_.m_5776_()))
					_player.m_5661_(new TextComponent("Flintlock Pistol:On Cooldown!"), true);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") > 0) {
				if ((entity instanceof Player _player && !_player.f_19853_.m_5776_()))
					_player.m_5661_(new TextComponent("Flintlock Pistol:Needs to be loaded with Ramrod"), true);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") > 0) {
				if ((entity instanceof Player _player && !_player.f_19853_.m_5776_()))
					_player.m_5661_(new TextComponent("Flintlock Pistol:Needs ammo"), true);
			} else {
				if ((entity instanceof Player _player && !_player.f_19853_.m_5776_()))
					_player.m_5661_(new TextComponent("Flintlock Pistol:Empty"), true);
			}
		}
	}
}
