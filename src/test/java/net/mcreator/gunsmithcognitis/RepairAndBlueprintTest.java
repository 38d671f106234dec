/*
 * Checks gun kits and blueprints through Game. A kit used against a gun in the other hand repairs
 * a matching worn gun and uses one kit, and crafting with a blueprint hands the blueprint back.
 */
package net.mcreator.gunsmithcognitis;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.world.item.ItemStack;

class RepairAndBlueprintTest {
	@Test
	void theMatchlockGunKitRepairsAWornArquebusAndIsUsed() {
		Game game = new Game();
		game.run("hold main gunsmith_cognitis:matchlock_arquebus", "hold off gunsmith_cognitis:matchlockgunkit 2");
		// The arquebus is worn to 40, and one use with two kits takes it to 0 and uses one kit.
		game.main().m_41721_(40);
		game.run("use");
		assertEquals(0, game.main().m_41773_());
		assertEquals(1, game.off().m_41613_());
	}

	@Test
	void theBlueprintIsHandedBackAfterCrafting() {
		Game game = new Game();
		game.run("give gunsmith_cognitis:flintlock_blueprint", "give gunsmith_cognitis:matchlock_arquebus",
				"craft gunsmith_cognitis:flintlock_blueprint gunsmith_cognitis:matchlock_arquebus");
		// Empty slots are dropped, so the list shows that the arquebus was used up. It holds an
		// unworn flintlock musket and the returned blueprint.
		List<String> inventory = game.host.player.m_150109_().f_35974_.stream().filter(stack -> !stack.m_41619_()).map(ItemStack::toString).toList();
		assertEquals(List.of("gunsmith_cognitis:flintlockmusket x1 wear 0/250", "gunsmith_cognitis:flintlock_blueprint x1"), inventory);
	}

	@Test
	void theKitLeavesAnUntaggedOrUndamagedGunAndOtherKitsLeaveTheArquebus() {
		// Each case must change nothing: a flintlock pistol with the matchlock kit, an undamaged
		// arquebus, and the flintlock kit on an arquebus. Both the wear and the kit count stay as
		// set.
		String[][] cases = { { "gunsmith_cognitis:flintlock_pistol", "gunsmith_cognitis:matchlockgunkit", "40" },
				{ "gunsmith_cognitis:matchlock_arquebus", "gunsmith_cognitis:matchlockgunkit", "0" },
				{ "gunsmith_cognitis:matchlock_arquebus", "gunsmith_cognitis:flintlockgunkit", "40" } };
		for (String[] held : cases) {
			Game game = new Game();
			game.run("hold main " + held[0], "hold off " + held[1] + " 2");
			game.main().m_41721_(Integer.parseInt(held[2]));
			game.run("use");
			assertEquals(Integer.parseInt(held[2]), game.main().m_41773_(), held[0] + " " + held[1]);
			assertEquals(2, game.off().m_41613_(), held[0] + " " + held[1]);
		}
	}

	@Test
	void theKitWorksFromTheMainHandOnAnArquebusInTheOffHand() {
		Game game = new Game();
		// The kit in the main hand repairs the off-hand matchlock blunderbuss from 40 wear to 0,
		// using one kit.
		game.run("hold main gunsmith_cognitis:matchlockgunkit 2", "hold off gunsmith_cognitis:matchlock_blunderbuss");
		game.off().m_41721_(40);
		game.run("use");
		assertEquals(0, game.off().m_41773_());
		assertEquals(1, game.main().m_41613_());
	}
}
