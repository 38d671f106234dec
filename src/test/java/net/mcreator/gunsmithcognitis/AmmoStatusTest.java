/*
 * Checks the status line shown each tick for a held gun, and how the jammed flag clears. The tests
 * write the gun's tag directly, run ticks through Game, and then read the printed action bar or
 * the tag.
 */
package net.mcreator.gunsmithcognitis;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;

class AmmoStatusTest {
	@Test
	void theHeldGunsStateIsShownAndAJamClearsAfterItsDelay() {
		Game game = new Game();
		// The status follows the tag in stages. No keys gives Empty, and gunpowder 1 is too
		// little. Gunpowder 2 asks for ammo, then ammo 1 asks for the ramrod, and the ramrod flag
		// gives Loaded.
		assertTrue(game.run("hold main gunsmith_cognitis:flintlockmusket", "tick").contains("action bar: Flintlock Musket:Empty"));
		game.mainTag().m_128347_("gunpowder", 1);
		assertTrue(game.run("tick").contains("action bar: Flintlock Musket:Not Enough Gunpowder"));
		game.mainTag().m_128347_("gunpowder", 2);
		assertTrue(game.run("tick").contains("action bar: Flintlock Musket:Needs ammo"));
		game.mainTag().m_128347_("ammo", 1);
		assertTrue(game.run("tick").contains("action bar: Flintlock Musket:Needs to be loaded with Ramrod"));
		game.mainTag().m_128379_("ramrod loaded", true);
		assertTrue(game.run("tick").contains("action bar: Flintlock Musket:Loaded"));
		game.mainTag().m_128379_("jammed", true);
		// After 1 + 48 = 49 ticks the jam is still shown and still set. The next tick, the 50th
		// since the jam was set, clears it.
		assertTrue(game.run("tick", "tick 48").contains("action bar: Flintlock Musket:Jammed! Fix Cooldown..."));
		assertTrue(game.mainTag().m_128471_("jammed"));
		game.run("tick");
		assertFalse(game.mainTag().m_128471_("jammed"));
		assertTrue(game.run("tick").contains("action bar: Flintlock Musket:Loaded"));
	}

	@Test
	void aClearedJamLeavesNoTimerThatCutsTheNextJamShort() {
		// Runs the same check for a long gun in the main hand and for the wheellock pistol in each
		// hand.
		for (String held : new String[] { "main gunsmith_cognitis:wheellock_musket", "off gunsmith_cognitis:wheellock_pistol", "main gunsmith_cognitis:wheellock_pistol" }) {
			Game game = new Game();
			game.run("hold " + held);
			CompoundTag tag = held.startsWith("main") ? game.mainTag() : game.offTag();
			tag.m_128379_("jammed", true);
			// 80 ticks is past the 50-tick clear. The jam is then set again, and one tick must
			// leave it set; a count carried over from the first jam would clear it early.
			game.run("tick 80");
			assertFalse(tag.m_128471_("jammed"), held);
			tag.m_128379_("jammed", true);
			game.run("tick");
			assertTrue(tag.m_128471_("jammed"), held);
		}
	}
}
