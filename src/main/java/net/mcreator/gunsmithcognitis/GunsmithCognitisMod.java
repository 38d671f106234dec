/*
 * Sets up the mod when the loader constructs it. The item and entity deferred registers are
 * attached to the mod event bus, so their entries are created when that bus fires registration.
 * The reload-key message is registered on a simple channel whose two sides must report the same
 * protocol string.
 */
package net.mcreator.gunsmithcognitis;

import net.mcreator.gunsmithcognitis.init.GunsmithCognitisModEntities;
import net.mcreator.gunsmithcognitis.init.GunsmithCognitisModItems;
import net.mcreator.gunsmithcognitis.network.AmmoReloadMessage;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's start: registers the items and projectiles on the mod bus, and the reload message on
 * the mod's network channel.
 */
@Mod("gunsmith_cognitis")
public class GunsmithCognitisMod {
	public static final String MODID = "gunsmith_cognitis";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Each side accepts the other only when its version string equals PROTOCOL_VERSION, so
	 * changing "1" makes older clients and servers refuse each other.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);

	public GunsmithCognitisMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		GunsmithCognitisModItems.REGISTRY.register(bus);
		GunsmithCognitisModEntities.REGISTRY.register(bus);
		// Discriminator 0 names AmmoReloadMessage, so another message on this channel needs a
		// different id.
		PACKET_HANDLER.registerMessage(0, AmmoReloadMessage.class, AmmoReloadMessage::buffer, AmmoReloadMessage::new, AmmoReloadMessage::handler);
	}
}
