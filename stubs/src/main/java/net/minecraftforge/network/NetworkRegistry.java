// Stand-in for Forge (not the game): makes network channels.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
	/**
	 * Client and server run the same build here, so each must accept the channel's own version.
	 */
	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAccepted, Predicate<String> serverAccepted) {
		if (!clientAccepted.test(version.get()) || !serverAccepted.test(version.get()))
			throw new IllegalStateException("channel " + name + " refuses its own version " + version.get());
		return new SimpleChannel();
	}
}
