/*
 * Dispatches a reload key press to the reload procedure for the gun being held. The matchlock,
 * handgunne, three-eye gun, wheellock musket, flintlock musket and double barrel musket are looked
 * up only in the m_21205_ stack. The wheellock pistol, flintlock pistol and pepperbox each have an
 * if/else-if pair that prefers the m_21205_ stack. Only when that stack does not match does the
 * pair fall back to the m_21206_ stack and the matching Offhand procedure. Each family is tested
 * separately, so one key press can start several reloads.
 */
package net.mcreator.gunsmithcognitis.procedures;

import net.mcreator.gunsmithcognitis.init.GunsmithCognitisModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class AmmoReloadOnKeyPressedProcedure {
	/**
	 * A null entity is ignored. A non-living entity is compared using ItemStack.f_41583_ for both
	 * slots.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.MATCHLOCK_ARQUEBUS.get())
			MatchlockArquebusReloadProcedure.execute(entity);
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.MATCHLOCK_BLUNDERBUSS.get())
			BlunderbussReloadProcedure.execute(entity);
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.HANDGUNNE.get())
			HandgunneReloadProcedure.execute(entity);
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.THREEEYEGUN.get())
			ThreeEyeGunReloadProcedure.execute(entity);
		// The else-if means at most one wheellock reload per press. For example, with wheellock
		// pistols in both slots, only WheellockPistolReloadProcedure runs and the m_21206_ pistol
		// is not reloaded.
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.WHEELLOCK_PISTOL.get()) {
			WheellockPistolReloadProcedure.execute(entity);
		} else if ((entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.WHEELLOCK_PISTOL.get()) {
			WheellockPistolOffhandReloadProcedure.execute(entity);
		}
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.WHEELLOCK_MUSKET.get())
			WheellockMusketReloadProcedure.execute(entity);
		// All three flintlock musket variants share one reload procedure, so any loading state
		// must live in their stack tags in the same form.
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCKMUSKET.get()
				|| (entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCKMUSKETBAYONET.get()
				|| (entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCKMUSKETGOLD.get())
			FlintlockMusketReloadProcedure.execute(entity);
		// Regular and gold pistols count as the same family. A gold pistol in m_21205_ blocks the
		// Offhand reload of a plain pistol in m_21206_. With a wheellock pistol in m_21205_ and a
		// flintlock pistol in m_21206_, both WheellockPistolReloadProcedure and
		// FlintlockPistolOffhandReloadProcedure run.
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PISTOL.get()
				|| (entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PISTOL_GOLD.get()) {
			FlintlockPistolReloadProcedure.execute(entity);
		} else if ((entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PISTOL.get()
				|| (entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PISTOL_GOLD.get()) {
			FlintlockPistolOffhandReloadProcedure.execute(entity);
		}
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_DOUBLE_BARREL_MUSKET.get())
			FlintlockDoubleBarrelMusketReloadProcedure.execute(entity);
		// Same preference as the pistols: the m_21206_ pepperbox is reloaded only if the m_21205_
		// stack is not a pepperbox.
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PEPPERBOX.get()) {
			FlintlockPepperboxReloadProcedure.execute(entity);
		} else if ((entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PEPPERBOX.get()) {
			FlintlockPepperboxOffhandReloadProcedure.execute(entity);
		}
	}
}
