// Stand-in for Forge (not the game): an event bus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/**
	 * An object registers its @SubscribeEvent instance methods; a class, its static ones.
	 */
	void register(Object target);

	void unregister(Object target);

	boolean post(Event event);
}
