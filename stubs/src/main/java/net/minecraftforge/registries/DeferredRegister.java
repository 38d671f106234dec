// Stand-in for Forge (not the game): entries a mod names early and the registry event creates.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T extends ForgeRegistryEntry<T>> {
	private final IForgeRegistry<T> registry;
	private final String modid;
	private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(IForgeRegistry<T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}

	public static <T extends ForgeRegistryEntry<T>> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) {
		return new DeferredRegister<>(registry, modid);
	}

	/**
	 * Forge throws for a name registered twice, or for one added after the registry event has
	 * fired; this stub accepts both.
	 */
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		RegistryObject<I> entry = new RegistryObject<>(new ResourceLocation(modid, name));
		entries.put(entry, supplier);
		return entry;
	}

	public void register(IEventBus modBus) {
		modBus.register(this);
	}

	@SuppressWarnings("unchecked")
	@SubscribeEvent
	public void addEntries(RegistryEvent.Register<?> event) {
		if (event.getRegistry() != registry)
			return;
		entries.forEach((entry, supplier) -> {
			T value = supplier.get();
			value.setRegistryName(entry.name);
			registry.register(value);
			((RegistryObject<T>) entry).value = value;
		});
	}
}
