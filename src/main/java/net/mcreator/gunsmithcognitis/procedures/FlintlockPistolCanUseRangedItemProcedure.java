/*
 * Decides whether an entity may fire a flintlock pistol, and may first jam a worn one. Only one
 * hand gets a jam roll: the main hand if it holds either pistol, otherwise the off hand. A jam
 * needs the pistol's damage above 136, a 10% random roll, and a positive 'ammo' tag. It then sets
 * 'jammed', plays two sounds and damages the stack by 3. The return value reads the same NBT tags
 * afterwards, so a pistol jammed in this call already fails the check. The reload and firing
 * procedures in this document also write 'ammo', and firing writes 'cooldown'.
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

public class FlintlockPistolCanUseRangedItemProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		// A non-living entity reads ItemStack.EMPTY here, which matches neither pistol, so it
		// skips both jam rolls and the result is false.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PISTOL.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PISTOL_GOLD.get()) {
			// Jam roll, worked: damage 137, Math.random() 0.05 and ammo 1 give a jam, while damage
			// 136 never jams. Because && short-circuits, the random draw only happens once the
			// damage test passes, and an unloaded pistol never jams.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41773_() > 136 && (Math.random() < 0.1 && (entity instanceof LivingEntity _livEnt
					? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") > 0)) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("jammed", true);
				// The server branch broadcasts the sound with no excluded player, while the client
				// branch plays it locally, so the sound is produced whichever side runs this.
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dispenser.launch")), SoundSource.NEUTRAL, 1,
								1);
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dispenser.launch")),
								SoundSource.NEUTRAL, 1, 1, false);
				}
				// Same side split for the item-break sound, here at pitch 2.
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.NEUTRAL, 1, 2);
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")),
								SoundSource.NEUTRAL, 1, 2, false);
				}
				{
					ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
					// hurt adds 3 damage and returns true when the stack reaches its maximum
					// damage. The worn-out pistol is then removed by shrinking the stack by one,
					// and its damage is reset to 0.
					if (_ist.m_41629_(3, new Random(), null)) {
						_ist.m_41774_(1);
						_ist.m_41721_(0);
					}
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PISTOL.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PISTOL_GOLD.get()) {
			// The off-hand roll is reached only when the main hand holds no pistol, so at most one
			// pistol can jam per call.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41773_() > 136 && (Math.random() < 0.1 && (entity instanceof LivingEntity _livEnt
					? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") > 0)) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128379_("jammed", true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dispenser.launch")), SoundSource.NEUTRAL, 1,
								1);
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dispenser.launch")),
								SoundSource.NEUTRAL, 1, 1, false);
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.NEUTRAL, 1, 2);
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")),
								SoundSource.NEUTRAL, 1, 2, false);
				}
				{
					ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
					if (_ist.m_41629_(3, new Random(), null)) {
						_ist.m_41774_(1);
						_ist.m_41721_(0);
					}
				}
			}
		}
		// A pistol in the main hand takes precedence over one in the off hand
		return ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PISTOL.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PISTOL_GOLD.get())
				&& (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("cooldown")
						&& (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("jammed")
								&& !entity.m_20072_())
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ammo") > 0)
				|| !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PISTOL.get()
						|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
								.m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PISTOL_GOLD.get())
						&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PISTOL.get()
								|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
										.m_41720_() == GunsmithCognitisModItems.FLINTLOCK_PISTOL_GOLD.get())
						&& (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_("cooldown")
								&& (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_("jammed")
										&& !entity.m_20072_())
								&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_()
										: ItemStack.f_41583_).m_41784_().m_128459_("ammo") > 0);
	}
}
