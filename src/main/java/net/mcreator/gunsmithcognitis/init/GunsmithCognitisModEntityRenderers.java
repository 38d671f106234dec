/*
 * On the client, binds both projectile types to ThrownItemRenderer during renderer registration on
 * the mod bus.
 */
package net.mcreator.gunsmithcognitis.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Both projectiles are drawn as their item.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GunsmithCognitisModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// ThrownItemRenderer needs an ItemSupplier entity. MusketballEntity is one and
		// HandBombEntity inherits that, so a new type bound here must be one too.
		event.registerEntityRenderer(GunsmithCognitisModEntities.MUSKETBALL.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(GunsmithCognitisModEntities.HAND_BOMB.get(), ThrownItemRenderer::new);
	}
}
