/*
 * Defines the reload key, registers it during client setup on the mod bus, and listens for key
 * input on the game bus. A press that matches the mapping sends an empty AmmoReloadMessage to the
 * server, where the reload work runs for the sender.
 */
package net.mcreator.gunsmithcognitis.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.gunsmithcognitis.GunsmithCognitisMod;
import net.mcreator.gunsmithcognitis.network.AmmoReloadMessage;
import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ClientRegistry;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * The reload key: each press is sent to the server, which reloads the held gun one stage.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GunsmithCognitisModKeyMappings {
	/**
	 * GLFW_KEY_R is only the default; the check below goes through this mapping, so a player's
	 * rebinding is followed.
	 */
	public static final KeyMapping AMMO_RELOAD = new KeyMapping("key.gunsmith_cognitis.ammo_reload", GLFW.GLFW_KEY_R, "key.categories.gunsmith_cognitis");

	@SubscribeEvent
	public static void registerKeyBindings(FMLClientSetupEvent event) {
		ClientRegistry.registerKeyBinding(AMMO_RELOAD);
	}

	/**
	 * No bus is named, so this nested class listens on the game event bus, where key input events
	 * arrive, unlike the outer class.
	 */
	@Mod.EventBusSubscriber(value = Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onKeyInput(InputEvent.KeyInputEvent event) {
			// Only GLFW_PRESS counts, so releasing the key sends nothing. One message goes out per
			// press, and each press loads one stage.
			if (event.getAction() == GLFW.GLFW_PRESS && AMMO_RELOAD.m_90832_(event.getKey(), event.getScanCode()))
				GunsmithCognitisMod.PACKET_HANDLER.sendToServer(new AmmoReloadMessage());
		}
	}
}
