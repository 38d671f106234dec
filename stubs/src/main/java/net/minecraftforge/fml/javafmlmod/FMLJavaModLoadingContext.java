// Stand-in for Forge (not the game): the mod bus of the mod being constructed.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	private static FMLJavaModLoadingContext current;
	private final IEventBus modBus;

	/**
	 * The loader makes one for each mod before constructing it.
	 */
	public FMLJavaModLoadingContext(IEventBus modBus) {
		this.modBus = modBus;
		current = this;
	}

	public static FMLJavaModLoadingContext get() {
		return current;
	}

	public IEventBus getModEventBus() {
		return modBus;
	}
}
