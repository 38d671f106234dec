/*
 * Checks reload behaviour, with each R press sending one AmmoReloadMessage and loading one stage
 * on the server. The tests set up the hands, press keys, and read the gun's tag and the stacks
 * that supplied the load.
 */
package net.mcreator.gunsmithcognitis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ReloadKeyTest {
	@Test
	void theReloadKeyLoadsOneStageOnTheServer() {
		Game game = new Game();
		// T is not the reload mapping, so no message goes out and the gunpowder stays 0.
		game.run("hold main gunsmith_cognitis:flintlockmusket", "hold off minecraft:gunpowder 5", "key t");
		assertEquals(0, game.mainTag().m_128459_("gunpowder"));
		game.run("key r");
		assertEquals(2, game.mainTag().m_128459_("gunpowder"));
		// One press loads 2 units of powder and takes 2 of the 5 gunpowder, leaving 3.
		assertEquals(3, game.off().m_41613_());
	}

	@Test
	void aLongGunLoadsPowderThenBallThenRamrodUpToItsCaps() {
		Game game = new Game();
		// A ball before any powder is refused, so the order is powder, then ball, then ramrod.
		game.run("hold main gunsmith_cognitis:flintlockmusket", "hold off gunsmith_cognitis:musketball 3", "key r");
		assertEquals(0, game.mainTag().m_128459_("ammo"));
		// The second press adds nothing, because powder stops at 2 and only 2 of the 5 are ever
		// taken.
		game.run("hold off minecraft:gunpowder 5", "key r", "key r");
		assertEquals(2, game.mainTag().m_128459_("gunpowder"));
		assertEquals(3, game.off().m_41613_());
		game.run("hold off gunsmith_cognitis:musketball 3", "key r", "key r");
		assertEquals(1, game.mainTag().m_128459_("ammo"));
		// Ammo stops at 1, so the second press takes no ball and the stack goes only from 3 to 2.
		assertEquals(2, game.off().m_41613_());
		game.run("hold off gunsmith_cognitis:ramrod", "key r", "key r");
		assertTrue(game.mainTag().m_128471_("ramrod loaded"));
		// The ramrod flag is set on the first press, and the ramrod takes 1 wear in all over both
		// presses.
		assertEquals(1, game.off().m_41773_());
	}

	@Test
	void aPistolLoadsFromTheOtherHand() {
		Game game = new Game();
		game.run("hold main gunsmith_cognitis:flintlock_pistol_gold", "hold off minecraft:gunpowder 2", "key r");
		// A pistol takes 1 unit a press against the musket's 2, here from 2 gunpowder, leaving 1.
		assertEquals(1, game.mainTag().m_128459_("gunpowder"));
		// With the hands swapped, the off-hand pistol loads from the main-hand powder.
		game.run("hold main minecraft:gunpowder 2", "hold off gunsmith_cognitis:flintlock_pistol", "key r");
		assertEquals(1, game.offTag().m_128459_("gunpowder"));
		assertEquals(1, game.main().m_41613_());
	}

	@Test
	void aPaperCartridgeLoadsPowderAndBallAtOnce() {
		Game game = new Game();
		game.run("hold main gunsmith_cognitis:flintlockmusket", "hold off gunsmith_cognitis:paper_cartidge_ammo 3", "key r");
		assertEquals(2, game.mainTag().m_128459_("gunpowder"));
		assertEquals(1, game.mainTag().m_128459_("ammo"));
		assertFalse(game.mainTag().m_128471_("ramrod loaded"));
		// One cartridge gives gunpowder 2 and ammo 1 in a single press and uses 1 of 3 cartridges.
		// The ramrod stage still remains.
		assertEquals(2, game.off().m_41613_());
	}

	@Test
	void oneGunpowderAddsOnlyOneUnitOfPowder() {
		// A single gunpowder item yields 1 unit, not the 2 a full press loads. The last case
		// repeats this for the pepperbox in the off hand.
		for (String gun : new String[] { "flintlockmusket", "flintlock_double_barrel_musket", "flintlock_pepperbox", "matchlock_arquebus", "threeeyegun" }) {
			Game game = new Game();
			game.run("hold main gunsmith_cognitis:" + gun, "hold off minecraft:gunpowder", "key r");
			assertEquals(1, game.mainTag().m_128459_("gunpowder"), gun);
		}
		Game game = new Game();
		game.run("hold main minecraft:gunpowder", "hold off gunsmith_cognitis:flintlock_pepperbox", "key r");
		assertEquals(1, game.offTag().m_128459_("gunpowder"));
	}

	@Test
	void aPaperCartridgeLoadsNoMoreThanItHoldsAndRefundsWhatIsInTheBarrel() {
		Game game = new Game();
		game.run("hold main gunsmith_cognitis:flintlock_double_barrel_musket", "hold off gunsmith_cognitis:paper_cartidge_ammo", "key r");
		assertEquals(2, game.mainTag().m_128459_("gunpowder"));
		assertEquals(1, game.mainTag().m_128459_("ammo"));
		// Powder is set to 3, and the cartridge then brings it to 4 and the ammo to 2. The 1 unit
		// that did not fit comes back as gunpowder in slot 1, and the cartridge is used up.
		game.mainTag().m_128347_("gunpowder", 3);
		game.run("hold off gunsmith_cognitis:paper_cartidge_ammo", "key r");
		assertEquals(4, game.mainTag().m_128459_("gunpowder"));
		assertEquals(2, game.mainTag().m_128459_("ammo"));
		assertTrue(game.off().m_41619_());
		assertTrue(game.run("show").contains("slot 1: minecraft:gunpowder x1"));

		game = new Game();
		game.run("hold main gunsmith_cognitis:flintlockmusket", "hold off gunsmith_cognitis:paper_cartidge_ammo");
		// With 1 unit of powder already in the musket, the press empties the barrel and returns 1
		// gunpowder while keeping the cartridge. The next press loads 2 and 1.
		game.mainTag().m_128347_("gunpowder", 1);
		game.run("key r");
		assertEquals(0, game.mainTag().m_128459_("gunpowder"));
		assertEquals(1, game.off().m_41613_());
		assertTrue(game.run("show").contains("slot 1: minecraft:gunpowder x1"));
		game.run("key r");
		assertEquals(2, game.mainTag().m_128459_("gunpowder"));
		assertEquals(1, game.mainTag().m_128459_("ammo"));

		game = new Game();
		game.run("hold main gunsmith_cognitis:flintlockmusket", "hold off gunsmith_cognitis:paper_cartidge_ammo");
		// A ball without powder is likewise taken out and returned as a musket ball item.
		game.mainTag().m_128347_("ammo", 1);
		game.run("key r");
		assertEquals(0, game.mainTag().m_128459_("ammo"));
		assertTrue(game.run("show").contains("slot 1: gunsmith_cognitis:musketball x1"));
	}

	@Test
	void aCreativePlayersRamrodDoesNotWear() {
		Game game = new Game();
		// In creative mode the ramrod stage still sets the flag, but the ramrod takes no wear.
		game.run("creative on", "hold main gunsmith_cognitis:flintlockmusket", "hold off gunsmith_cognitis:ramrod");
		game.mainTag().m_128347_("gunpowder", 2);
		game.mainTag().m_128347_("ammo", 1);
		game.run("key r");
		assertTrue(game.mainTag().m_128471_("ramrod loaded"));
		assertEquals(0, game.off().m_41773_());
	}
}
