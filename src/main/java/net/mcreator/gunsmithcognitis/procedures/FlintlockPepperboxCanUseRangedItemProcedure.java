/*
 * Decides whether a pepperbox use may go ahead, after first giving a worn pepperbox a chance to
 * jam. The jam roll runs on the m_21205_ stack if that stack holds the pepperbox, and otherwise on
 * the m_21206_ stack. A jam sets "jammed", plays two sounds at x, y, z and calls m_41629_ on that
 * stack. The verdict is then read from the same stack entries, so a jam rolled in this call
 * already makes it return false. When both stacks are pepperboxes, only the m_21205_ stack is
 * rolled and judged.
 */
package net.mcreator.gunsmithcognitis.procedures;

import java.util.Random;

import net.mcreator.gunsmithcognitis.init.GunsmithCognitisModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class FlintlockPepperboxCanUseRangedItemProcedure {
	/**
	 * Returns false for a null entity or when neither stack holds the pepperbox; x, y and z are
	 * used only as the sound position.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		// A worn pepperbox has a chance to jam when it is loaded
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PEPPERBOX.get()) {
			// The 0.11 roll is taken only once m_41773_() exceeds 96, so a stack at 96 or below
			// never jams here. Above that, each call with "ammo" above zero jams about 11% of the
			// time.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41773_() > 96
					&& Math.random() < 0.11
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") > 0) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("jammed", true);
				// With m_5776_() false the sound goes through m_5594_ with a null first argument,
				// otherwise through m_7785_. A world that isn't a Level gets no sound.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dispenser.launch")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dispenser.launch")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The second sound differs from the first by using pitch 2 instead of 1.
						_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.NEUTRAL, 1, 2);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.NEUTRAL, 1, 2, false);
					}
				}
				{
					ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
					// m_41629_ is called with 6 and a fresh Random. Only when it returns true do
					// m_41774_(1) and m_41721_(0) run on the stack.
					if (_ist.m_41629_(6, new Random(), null)) {
						_ist.m_41774_(1);
						_ist.m_41721_(0);
					}
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PEPPERBOX.get() && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
				.m_41773_() > 96
				&& Math.random() < 0.11
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") > 0) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128379_("jammed", true);
			// This else branch runs only when the m_21205_ stack isn't the pepperbox, so at most
			// one stack can jam per call.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dispenser.launch")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dispenser.launch")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.NEUTRAL, 1, 2);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.NEUTRAL, 1, 2, false);
				}
			}
			{
				// The same wear step as for the m_21205_ stack, applied to the m_21206_ stack.
				ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
				if (_ist.m_41629_(6, new Random(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
		}
		// The three branches choose which stack to judge: the m_21205_ stack alone, the m_21206_
		// stack alone, or the m_21205_ stack when both hold the pepperbox. The item test at the
		// start of each return repeats the branch test.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PEPPERBOX.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() != GunsmithCognitisModItems.FLINTLOCK_PEPPERBOX.get()) {
			// Firing is allowed only with no "cooldown", no "jammed", m_20072_ false on the
			// entity, and "ammo" and "gunpowder" above zero.
			return (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PEPPERBOX.get()
					&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("cooldown")
					&& (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("jammed") && !entity.m_20072_())
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") > 0
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") > 0;
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PEPPERBOX.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() != GunsmithCognitisModItems.FLINTLOCK_PEPPERBOX.get()) {
			// Example: a non-pepperbox m_21205_ stack and a pepperbox m_21206_ stack with "ammo"
			// 2, "gunpowder" 6, neither flag set and m_20072_() false returns true. With
			// "gunpowder" 0 the same stack returns false.
			return (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PEPPERBOX.get()
					&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_("cooldown")
					&& (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_("jammed") && !entity.m_20072_())
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") > 0
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") > 0;
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PEPPERBOX.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PEPPERBOX.get()) {
			// With two pepperboxes, the m_21206_ stack's flags and counts play no part, even when
			// only the m_21205_ stack is jammed.
			return (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PEPPERBOX.get()
					&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("cooldown")
					&& (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("jammed") && !entity.m_20072_())
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") > 0
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gunpowder") > 0;
		}
		// Neither stack holds the pepperbox.
		return false;
	}
}
