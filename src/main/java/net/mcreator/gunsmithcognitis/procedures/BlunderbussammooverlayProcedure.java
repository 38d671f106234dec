/*
 * Picks one status line for the matchlock blunderbuss held in the main hand and shows it to a
 * player in the action bar, from the server side only. The branches read the stack's own tag flags
 * ("cooldown", "ramrod loaded", "jammed") and counters ("ammo", "gunpowder") in a fixed order, and
 * the first match wins. The jammed branch also starts a server-tick listener that clears "jammed"
 * on that stack. Missing tag keys read as false or 0, so an untouched stack falls through to
 * "Empty".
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

public class BlunderbussammooverlayProcedure {
    /**
     * The world is used only to start the jam timer. A non-living entity reads as the empty stack
     * and fails the item check.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.MATCHLOCK_BLUNDERBUSS.get()) {
            // Ready state: no cooldown, rammed and not jammed. Ammo is not checked here, so a
            // rammed stack reports Loaded even with "ammo" at 0.
            if ((entity instanceof LivingEntity _livEnt32 ? _livEnt32.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("cooldown") == false
                    && (entity instanceof LivingEntity _livEnt34 ? _livEnt34.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("ramrod loaded") == true
                    && !((entity instanceof LivingEntity _livEnt39 ? _livEnt39.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("jammed") == true)) {
                // Only players get the message, and only from the server side. Passing true sends
                // it to the action bar instead of chat.
                if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                    _player.m_5661_(new TextComponent("Matchlock Blunderbuss:Loaded"), true);
            } else if ((entity instanceof LivingEntity _livEnt45 ? _livEnt45.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("jammed") == true) {
                if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                    _player.m_5661_(new TextComponent("Matchlock Blunderbuss:Jammed! Fix Cooldown..."), true);
                // Clears "jammed" 60 server ticks later on the stack that jammed, even if the
                // entity holds something else by then.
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
                        // Counting only the END phase gives one increment per server tick, since
                        // each tick fires both phases.
                        if (event.phase == TickEvent.Phase.END) {
                            this.ticks += 1;
                            // With waitTicks at 60, run fires on the 60th counted tick, about
                            // three seconds at the usual 20 ticks per second.
                            if (this.ticks >= this.waitTicks || !itemstack.m_41784_().m_128471_("jammed"))
                                run();
                        }
                    }

                    private void run() {
                        itemstack.m_41784_().m_128379_("jammed", false);
                        // Unregistering makes run fire once. Without it, the listener would keep
                        // clearing the flag on every later tick.
                        MinecraftForge.EVENT_BUS.unregister(this);
                    }
                }.start(world, 60);
            } else if ((entity instanceof LivingEntity _livEnt55 ? _livEnt55.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("cooldown") == true) {
                if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                    _player.m_5661_(new TextComponent("Matchlock Blunderbuss:On Cooldown!"), true);
            } else if ((entity instanceof LivingEntity _livEnt64 ? _livEnt64.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") > 0) {
                // This branch is reached only when the stack is not ready, not jammed and not
                // cooling down, so ammo above 0 here means the ramrod step is missing.
                if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                    _player.m_5661_(new TextComponent("Matchlock Blunderbuss:Needs to be loaded with Ramrod"), true);
            } else if ((entity instanceof LivingEntity _livEnt72 ? _livEnt72.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") > 0) {
                // Powder but no shot: exactly 3 reports Needs ammo, while 1 or 2 falls to Not
                // Enough Gunpowder.
                if ((entity instanceof LivingEntity _livEnt78 ? _livEnt78.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") == 3) {
                    if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                        _player.m_5661_(new TextComponent("Matchlock Blunderbuss:Needs ammo"), true);
                } else {
                    if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                        _player.m_5661_(new TextComponent("Matchlock Blunderbuss:Not Enough Gunpowder"), true);
                }
            } else {
                // Both counters are at 0 or below and no flag is set.
                if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                    _player.m_5661_(new TextComponent("Matchlock Blunderbuss:Empty"), true);
            }
        }
    }
}
