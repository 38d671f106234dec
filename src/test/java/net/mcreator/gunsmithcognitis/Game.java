package net.mcreator.gunsmithcognitis;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import standin.Host;

/**
 * A level with one player, started through the example host, that runs host actions and returns
 * what they printed.
 */
final class Game {
	final Host host = new Host();

	String run(String... actions) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			for (String action : actions)
				host.run(action);
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	ItemStack main() {
		return host.player.m_21205_();
	}

	ItemStack off() {
		return host.player.m_21206_();
	}

	CompoundTag mainTag() {
		return main().m_41784_();
	}

	CompoundTag offTag() {
		return off().m_41784_();
	}
}
