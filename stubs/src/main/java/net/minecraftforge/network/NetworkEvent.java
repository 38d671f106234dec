// Stand-in for Forge (not the game): what a message handler is handed.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
	public static class Context {
		private final ServerPlayer sender;
		private boolean packetHandled;

		public Context(ServerPlayer sender) {
			this.sender = sender;
		}

		public ServerPlayer getSender() {
			return sender;
		}

		/**
		 * The stand-in has one thread, so the work runs at once.
		 */
		public void enqueueWork(Runnable work) {
			work.run();
		}

		public void setPacketHandled(boolean handled) {
			packetHandled = handled;
		}

		public boolean getPacketHandled() {
			return packetHandled;
		}
	}
}
