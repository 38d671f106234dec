/*
 * Constructs Game, then checks what registration left behind: the creative tab lists 22 items, all
 * under the gunsmith_cognitis namespace and including three named ones, shows the flintlock musket
 * as its icon, both projectile entities have renderers, and the reload key is registered.
 */
package net.mcreator.gunsmithcognitis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.gunsmithcognitis.init.GunsmithCognitisModEntities;
import net.mcreator.gunsmithcognitis.init.GunsmithCognitisModItems;
import net.mcreator.gunsmithcognitis.init.GunsmithCognitisModKeyMappings;
import net.mcreator.gunsmithcognitis.init.GunsmithCognitisModTabs;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.ClientRegistry;

class StartTest {
	@Test
	void theHostLoadsTheModWithItsItemsProjectilesTabAndKey() {
		new Game();
		NonNullList<ItemStack> tab = NonNullList.m_122779_();
		// The stub tab adds one stack per registered item whose properties name this tab, so ids
		// lists exactly the tab's items.
		GunsmithCognitisModTabs.TAB_GUNSMITH_COGNITIS_TAB.m_6151_(tab);
		List<String> ids = tab.stream().map(stack -> stack.m_41720_().getRegistryName().toString()).toList();
		assertEquals(22, ids.size());
		assertTrue(ids.stream().allMatch(id -> id.startsWith("gunsmith_cognitis:")), ids.toString());
		assertTrue(ids.containsAll(List.of("gunsmith_cognitis:matchlockgunkit", "gunsmith_cognitis:hand_bomb", "gunsmith_cognitis:threeeyegun")));
		assertEquals(GunsmithCognitisModItems.FLINTLOCKMUSKET.get(), GunsmithCognitisModTabs.TAB_GUNSMITH_COGNITIS_TAB.m_6976_().m_41720_());
		// Only presence is checked: any provider recorded for the type passes.
		assertTrue(EntityRenderers.PROVIDERS.containsKey(GunsmithCognitisModEntities.MUSKETBALL.get()));
		assertTrue(EntityRenderers.PROVIDERS.containsKey(GunsmithCognitisModEntities.HAND_BOMB.get()));
		assertTrue(ClientRegistry.KEY_MAPPINGS.contains(GunsmithCognitisModKeyMappings.AMMO_RELOAD));
	}
}
