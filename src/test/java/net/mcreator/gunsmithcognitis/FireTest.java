package net.mcreator.gunsmithcognitis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.world.item.enchantment.Enchantments;

class FireTest {
	/**
	 * Loads the way a player would, one R press per stage: powder from 2 gunpowder, then a ball,
	 * then the ramrod. The tag ends with gunpowder 2, ammo 1 and the ramrod flag.
	 */
	private static Game loadedMusket() {
		Game game = new Game();
		game.run("hold main gunsmith_cognitis:flintlockmusket", "hold off minecraft:gunpowder 2", "key r", "hold off gunsmith_cognitis:musketball", "key r",
				"hold off gunsmith_cognitis:ramrod", "key r");
		return game;
	}

	@Test
	void aGunFiresAMusketBallAndSpendsItsCharge() {
		Game game = loadedMusket();
		// One use spawns the ball and smoke, then clears ammo, gunpowder and the ramrod flag.
		String printed = game.run("use");
		assertTrue(printed.contains("spawned gunsmith_cognitis:musketball"), printed);
		assertTrue(printed.contains("particles minecraft:campfire_signal_smoke"), printed);
		assertEquals(0, game.mainTag().m_128459_("ammo"));
		assertEquals(0, game.mainTag().m_128459_("gunpowder"));
		assertFalse(game.mainTag().m_128471_("ramrod loaded"));
		// FirearmItem adds 1 wear only in its fire branch, so wear goes from 0 to 1.
		assertEquals(1, game.main().m_41773_());
		// With the charge spent, a second use spawns nothing.
		assertFalse(game.run("use").contains("spawned"));
		// Within 20 ticks the ball lands and its own update removes it.
		assertTrue(game.run("tick 20").contains("removed gunsmith_cognitis:musketball"));
	}

	@Test
	void theHandBombFliesWithParticlesAndIsGoneWhenItLands() {
		Game game = new Game();
		// Two bombs are held so that one remains after the throw, and the 20 ticks let it fly and
		// land.
		String printed = game.run("hold main gunsmith_cognitis:hand_bomb 2", "hold off minecraft:flint_and_steel", "use", "tick 20");
		assertTrue(printed.contains("spawned gunsmith_cognitis:hand_bomb"), printed);
		// HandBombEntity's flying procedure prints these particles on its airborne updates.
		assertTrue(printed.contains("particles minecraft:large_smoke x2"), printed);
		assertTrue(printed.contains("particles minecraft:small_flame x1"), printed);
		assertTrue(printed.contains("removed gunsmith_cognitis:hand_bomb at (0.0, 0.0,"), printed);
		// The level holds no entity, so the landed bomb was removed and not merely stopped.
		assertTrue(game.host.level.entities.isEmpty());
		assertEquals(1, game.main().m_41613_());
	}

	@Test
	void aGunDoesNotFireWithoutAmmoInWaterJammedOrOnCooldown() {
		// Each case starts from a loaded musket and breaks one condition. It clears ammo, turns on
		// water, or sets the jammed or cooldown flag through the default branch.
		for (String refusal : new String[] { "ammo", "water", "jammed", "cooldown" }) {
			Game game = loadedMusket();
			switch (refusal) {
			case "ammo" -> game.mainTag().m_128347_("ammo", 0);
			case "water" -> game.run("water on");
			default -> game.mainTag().m_128379_(refusal, true);
			}
			assertFalse(game.run("use").contains("spawned"), refusal);
			// A refused use must cost no wear, since the damage call sits inside FirearmItem's
			// fire branch.
			assertEquals(0, game.main().m_41773_(), refusal);
		}
	}

	@Test
	void aWornGunCanJamAndTheJamBlocksThatShot() {
		Game game = loadedMusket();
		// Jams are random, so the loop retries up to 400 times. Each try sets wear to 200 and
		// refills ammo, and it clears spawned entities so that only the jammed try's result is
		// left.
		for (int tries = 0; tries < 400 && !game.mainTag().m_128471_("jammed"); tries++) {
			game.main().m_41721_(200);
			game.mainTag().m_128347_("ammo", 1);
			game.host.level.entities.clear();
			game.run("use");
		}
		assertTrue(game.mainTag().m_128471_("jammed"));
		assertTrue(game.host.level.entities.isEmpty());
		assertEquals(1, game.mainTag().m_128459_("ammo"));
		// The test expects the jammed try to add 3 wear to the 200 set before it. It also expects
		// ammo to stay 1 and no ball to spawn, so the jam blocked the shot.
		assertEquals(203, game.main().m_41773_());
	}

	@Test
	void anInfinityShotSpendsNoAmmoAndItsCooldownClears() {
		Game game = loadedMusket();
		// With f_44952_ at level 1, the test expects the shot to keep its ammo and to set a
		// cooldown flag.
		game.main().m_41663_(Enchantments.f_44952_, 1);
		assertTrue(game.run("use").contains("spawned"));
		assertEquals(1, game.mainTag().m_128459_("ammo"));
		// The test expects 3 wear here, against the 1 of the plain shot above.
		assertEquals(3, game.main().m_41773_());
		assertTrue(game.mainTag().m_128471_("cooldown"));
		assertFalse(game.run("use").contains("spawned"));
		// The cooldown outlasts 31 ticks and clears on the 32nd, after which the gun fires again.
		game.run("tick 31");
		assertTrue(game.mainTag().m_128471_("cooldown"));
		game.run("tick");
		assertFalse(game.mainTag().m_128471_("cooldown"));
		assertTrue(game.run("use").contains("spawned"));
	}

	@Test
	void aPistolInTheOffHandFiresWhenTheMainHandHoldsNone() {
		Game game = new Game();
		// The pistol is in the off hand and is loaded from items in the main hand, one press per
		// stage. The main hand ends holding gunpowder, not a gun, so use falls to the pistol.
		game.run("hold main minecraft:gunpowder", "hold off gunsmith_cognitis:flintlock_pistol", "key r", "hold main gunsmith_cognitis:musketball", "key r",
				"hold main gunsmith_cognitis:ramrod", "key r", "hold main minecraft:gunpowder");
		assertTrue(game.run("use").contains("spawned gunsmith_cognitis:musketball"));
		assertEquals(0, game.offTag().m_128459_("ammo"));
		// Wear goes on the off-hand stack, because FirearmItem damages the stack of the hand that
		// was used.
		assertEquals(1, game.off().m_41773_());
	}

	@Test
	void theHandBombIsNotThrownWithoutFlintAndSteelInTheOffHand() {
		Game game = new Game();
		// With gunpowder in place of flint and steel, nothing spawns and both bombs stay.
		assertFalse(game.run("hold main gunsmith_cognitis:hand_bomb 2", "hold off minecraft:gunpowder", "use").contains("spawned"));
		assertEquals(2, game.main().m_41613_());
	}
}
