/*
 * Uses a MATCHLOCKGUNKIT held in one hand on a damaged firearm in the other hand that has the
 * gunsmith_cognitis:matchlock_firearms item tag. It sets the firearm's damage through m_41721_ to
 * the negative of its m_41776_ value. For a Player it also calls m_36022_ to take one kit item.
 * The two hand pairings are checked one after the other, not as else-if.
 */
package net.mcreator.gunsmithcognitis.procedures;

import net.mcreator.gunsmithcognitis.init.GunsmithCognitisModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class MatchlockrepairRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// All three must hold: kit in m_21205_, tagged item in m_21206_, and m_41768_ true for it;
		// an undamaged firearm is left alone and no kit is taken.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.MATCHLOCKGUNKIT.get() && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
				.m_204117_(ItemTags.create(new ResourceLocation("gunsmith_cognitis:matchlock_firearms")))
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41768_()) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
					.m_41721_(-((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41776_());
			// A non-Player entity gets the repair without giving up a kit.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(GunsmithCognitisModItems.MATCHLOCKGUNKIT.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
		// Mirror of the first check with the hands swapped; it is tested after the first block has
		// already changed the hands' contents.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == GunsmithCognitisModItems.MATCHLOCKGUNKIT.get() && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_204117_(ItemTags.create(new ResourceLocation("gunsmith_cognitis:matchlock_firearms")))
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41768_()) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.m_41721_(-((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41776_());
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(GunsmithCognitisModItems.MATCHLOCKGUNKIT.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
	}
}
