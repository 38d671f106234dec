// Stand-in for Minecraft (not the game): the list type of inventories and creative tabs.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;

public class NonNullList<E> extends ArrayList<E> {
	public static <E> NonNullList<E> m_122779_() {
		return new NonNullList<>();
	}

	public static <E> NonNullList<E> m_122780_(int size, E fill) {
		NonNullList<E> list = new NonNullList<>();
		list.addAll(Collections.nCopies(size, fill));
		return list;
	}
}
