/*
 * Picks a status message for a wheellock musket held in the main hand, using flags and counts
 * stored on the item's tag, and sends it to the player. The checks run in a fixed order, so a
 * loaded, unjammed gun wins over every later case, and a jam wins over the powder and ammo counts.
 * When the gun is jammed, it also starts a one-off timer on the server tick bus that clears the
 * jam flag.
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

public class WheellockmusketammooverlayProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity yields the shared empty stack, which never matches the musket, so
		// nothing happens for it.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.WHEELLOCK_MUSKET.get()) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("ramrod loaded"))
					&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("jammed"))) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Wheellock Musket:Loaded"), true);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("jammed")) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Wheellock Musket:Jammed! Fix Cooldown..."), true);
				// Clears the jam on the held item after the given number of server ticks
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
							// Ticks grow once per tick end, so with the 50 passed to start the
							// flag clears on the fiftieth server tick. The timer also ends early
							// if the flag is already false.
							if (this.ticks >= this.waitTicks || !itemstack.m_41784_().m_128471_("jammed"))
								run();
						}
					}

					private void run() {
						itemstack.m_41784_().m_128379_("jammed", false);
						// Unregistering stops further calls; without it this listener would keep
						// setting the flag to false on every tick.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 50);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") > 0) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Wheellock Musket:Needs to be loaded with Ramrod"), true);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") > 0) {
				// A gunpowder count of exactly 2 counts as enough powder, so the message asks for
				// ammo. Any other positive count, such as 1, reports too little powder.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") == 2) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Wheellock Musket:Needs ammo"), true);
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Wheellock Musket:Not Enough Gunpowder"), true);
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Wheellock Musket:Empty"), true);
			}
		}
	}
}
