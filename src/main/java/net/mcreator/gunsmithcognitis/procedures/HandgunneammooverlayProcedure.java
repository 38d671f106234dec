/*
 * Picks one status text for the HANDGUNNE stack from m_21205_ by reading its 'cooldown', 'ramrod
 * loaded', 'jammed', 'ammo' and 'gunpowder' tags, and passes it to m_5661_ for a Player whose
 * level fails the m_5776_ check. The tests run in a fixed order, so only the first state that
 * matches is reported. A stack that is both jammed and on cooldown therefore shows the jam.
 * Reaching the jammed branch also starts a listener on the Forge event bus that sets 'jammed' back
 * to false after 50 server ticks, or sooner once the flag is already clear.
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

public class HandgunneammooverlayProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity is tested with the empty stack ItemStack.f_41583_ in place of a held
		// item.
		if ((((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == GunsmithCognitisModItems.HANDGUNNE.get()) {
			// Loaded needs all three flags right: cooldown false, ramrod loaded true and jammed
			// false shows Loaded; the same stack with jammed true falls to the next branch.
			if (!(((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("cooldown"))
					&& (((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("ramrod loaded")
							&& !(((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("jammed")))) {
				// The text is sent only when the entity is a Player and m_5776_ on its level is
				// false; other entities get no message.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Handgunne: Loaded"), true);
			} else if ((((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("jammed"))) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Handgunne: Jammed! Fix Cooldown..."), true);
				// Clear the jam on the held item after a delay of server ticks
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
						// Only the END phase counts, so each server tick adds one to the counter
						// rather than two.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							// With waitTicks 50, run() fires on the fiftieth END phase after
							// registering, unless the bound stack's flag reads false first.
							if (this.ticks >= this.waitTicks || !itemstack.m_41784_().m_128471_("jammed"))
								run();
						}
					}

					private void run() {
						// When the early check triggered this call, the flag is already false and
						// writing false leaves it unchanged.
						itemstack.m_41784_().m_128379_("jammed", false);

						// Without unregistering, the listener would keep getting ticks and call
						// run() on every one after the limit.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 50);
			} else if (((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("cooldown")) {
				// Reaching this test means jammed is false, so a stack that is both jammed and on
				// cooldown never shows this text.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Handgunne: On Cooldown!"), true);
			} else if (((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") > 0) {
				// Here jammed and cooldown are both false, so the first test failed only on
				// 'ramrod loaded'; ammo above 0 means a ball is in but not rammed.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Handgunne: Needs to be loaded with Ramrod"), true);
			} else if (((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") > 0) {
				// Exactly 3 gunpowder gives Needs ammo; any other positive amount, such as 1 or 2,
				// gives Not Enough Gunpowder.
				if (((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") == 3) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Handgunne: Needs ammo"), true);
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Handgunne: Not Enough Gunpowder"), true);
				}
			} else {
				// Reached when neither ammo nor gunpowder is above 0.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Handgunne: Empty"), true);
			}
		}
	}
}
