/*
 * Routes each player tick to the ammo overlay procedure for every gun the player holds. The tick
 * handler reads the two held stacks from m_21205_ and m_21206_ and compares their items with
 * entries in GunsmithCognitisModItems. Each gun family is checked by its own independent if, not
 * an else-if chain, so more than one overlay procedure can run in the same tick. Some families
 * check only the m_21205_ stack. The flintlock pistol, wheellock pistol and pepperbox families
 * also check the m_21206_ stack.
 */
package net.mcreator.gunsmithcognitis.procedures;

import javax.annotation.Nullable;

import net.mcreator.gunsmithcognitis.init.GunsmithCognitisModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AmmoOverlayProcedure {
	/**
	 * Acts only in the END phase, so the overlay runs once per player per tick, not twice. The
	 * player's f_19853_ is passed as the world.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player);
		}
	}

	/**
	 * Entry point for callers with no event; it forwards a null event to the private overload,
	 * which never reads the event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * A non-living entity is checked against ItemStack.f_41583_ in place of a held stack. A null
	 * entity returns before any lookup.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Each gun lookup calls .get() on the registry entry and compares item identity, so one
		// gun item matches only its own entry.
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.MATCHLOCK_ARQUEBUS.get())
			MatchlockammooverlayProcedure.execute(world, entity);
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.MATCHLOCK_BLUNDERBUSS.get())
			BlunderbussammooverlayProcedure.execute(world, entity);
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.HANDGUNNE.get())
			HandgunneammooverlayProcedure.execute(world, entity);
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.THREEEYEGUN.get())
			ThreeEyeGunAmmoOverlayProcedure.execute(world, entity);
		// The plain, bayonet and gold flintlock musket variants share one overlay. Only the
		// m_21205_ stack is checked here.
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCKMUSKET.get()
				|| (entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCKMUSKETBAYONET.get()
				|| (entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCKMUSKETGOLD.get())
			FlintlockmusketammooverlayProcedure.execute(world, entity);
		// Either slot can trigger this overlay. For example, pistols in both m_21205_ and m_21206_
		// still satisfy a single || condition, so FlintlockPistolAmmoOverlayProcedure runs only
		// once.
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PISTOL.get()
				|| (entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PISTOL_GOLD.get()
				|| (entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PISTOL.get()
				|| (entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PISTOL_GOLD.get())
			FlintlockPistolAmmoOverlayProcedure.execute(world, entity);
		// Independent of the flintlock check above. A flintlock pistol in m_21205_ and a wheellock
		// pistol in m_21206_ make both pistol overlays run in the same tick.
		if ((entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.WHEELLOCK_PISTOL.get()
				|| (entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.WHEELLOCK_PISTOL.get())
			WheellockPistolAmmoOverlayProcedure.execute(world, entity);
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.WHEELLOCK_MUSKET.get())
			WheellockmusketammooverlayProcedure.execute(world, entity);
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_DOUBLE_BARREL_MUSKET.get())
			FlintlockDoubleBarrelMusketAmmoOverlayProcedure.execute(world, entity);
		// The pepperbox matches in either slot, like the pistols. The double barrel musket above
		// matches only in m_21205_.
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PEPPERBOX.get()
				|| (entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PEPPERBOX.get())
			FlintlockPepperboxAmmoOverlayProcedure.execute(world, entity);
	}
}
