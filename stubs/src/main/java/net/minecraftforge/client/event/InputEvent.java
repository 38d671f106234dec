// Stand-in for Forge (not the game): a key pressed or released on the client.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
	public static class KeyInputEvent extends InputEvent {
		private final int key, scanCode, action;

		public KeyInputEvent(int key, int scanCode, int action) {
			this.key = key;
			this.scanCode = scanCode;
			this.action = action;
		}

		public int getKey() {
			return key;
		}

		public int getScanCode() {
			return scanCode;
		}

		public int getAction() {
			return action;
		}
	}
}
