package net.mcreator.gunsmithcognitis.network;

import java.util.function.Supplier;

import net.mcreator.gunsmithcognitis.procedures.AmmoReloadOnKeyPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * A press of the reload key. It carries no data: the server reloads for the player who sent it.
 */
public class AmmoReloadMessage {
	public AmmoReloadMessage() {
	}

	public AmmoReloadMessage(FriendlyByteBuf buffer) {
	}

	public static void buffer(AmmoReloadMessage message, FriendlyByteBuf buffer) {
	}

	public static void handler(AmmoReloadMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> AmmoReloadOnKeyPressedProcedure.execute(context.getSender()));
		context.setPacketHandled(true);
	}
}
