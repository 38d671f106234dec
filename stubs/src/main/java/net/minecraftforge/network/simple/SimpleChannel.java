// Stand-in for Forge (not the game): a message channel. A message sent to the server is encoded,
// decoded and handed to its handler with the connected server player as the sender.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import standin.Host;

public class SimpleChannel {
	private record Codec<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		codecs.put(type, new Codec<>(encoder, decoder, handler));
	}

	@SuppressWarnings("unchecked")
	public <M> void sendToServer(M message) {
		Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("unregistered message " + message.getClass().getName());
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		codec.encoder.accept(message, buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(Host.connected());
		codec.handler.accept(codec.decoder.apply(buffer), () -> context);
		if (!context.getPacketHandled())
			System.out.println("message " + message.getClass().getSimpleName() + " was not handled");
	}
}
