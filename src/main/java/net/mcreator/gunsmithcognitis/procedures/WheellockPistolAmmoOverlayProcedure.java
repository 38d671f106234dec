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

/**
 * Shows the wheellock status for each hand holding one, off hand first and then main hand. With a
 * pistol in both hands, both messages are sent and the main-hand one goes last.
 */
public class WheellockPistolAmmoOverlayProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.WHEELLOCK_PISTOL.get()) {
			// A jam outranks every other status. "ramrod loaded" counts as loaded only while not
			// jammed. After that come ammo without ramrod, then gunpowder without ammo, then
			// empty, which follows the reload stages in reverse.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_("ramrod loaded")
					&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_("jammed")) {
				// Sent only when the player's level is not client side, so running on both sides
				// still gives one message.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Wheellock Pistol:Loaded"), true);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_("jammed")) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Wheellock Pistol:Jammed! Fix Cooldown..."), true);
				// clears the jam on the off-hand item after the wait
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private LevelAccessor world;
					// Bound to the stack shown now. Once an earlier timer has cleared its flag, this one
					// stops too, so it can't cut a later jam short.
					private final ItemStack itemstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);

					// Every call made while jammed starts a separate timer. Each timer clears the
					// flag and unregisters itself when it fires, or as soon as the flag is clear.
					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// Counting only the END phase gives one step per server tick, so 76 ticks
						// is about 3.8 s at 20 ticks per second.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks || !itemstack.m_41784_().m_128471_("jammed"))
								run();
						}
					}

					// The flag is cleared on the stack that jammed, whatever is in that hand
					// when the timer fires.
					private void run() {
						itemstack.m_41784_().m_128379_("jammed", false);
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 76);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") > 0) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Wheellock Pistol:Needs to be loaded with Ramrod"), true);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") > 0) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Wheellock Pistol:Needs ammo"), true);
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Wheellock Pistol:Empty"), true);
			}
		}
		// Same checks for the main hand. This is a separate block, not an else, so both hands
		// report.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.WHEELLOCK_PISTOL.get()) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("ramrod loaded")
					&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("jammed")) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Wheellock Pistol:Loaded"), true);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("jammed")) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Wheellock Pistol:Jammed! Fix Cooldown..."), true);
				// clears the jam on the main-hand item after the wait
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
							this.ticks += 1;
							if (this.ticks >= this.waitTicks || !itemstack.m_41784_().m_128471_("jammed"))
								run();
						}
					}

					private void run() {
						itemstack.m_41784_().m_128379_("jammed", false);
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 76);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") > 0) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Wheellock Pistol:Needs to be loaded with Ramrod"), true);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") > 0) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Wheellock Pistol:Needs ammo"), true);
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Wheellock Pistol:Empty"), true);
			}
		}
	}
}
