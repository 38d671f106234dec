// Stand-in for Minecraft (not the game): an item's tag. Numbers are kept as vanilla keeps them: a
// boolean is the byte 1 or 0, any number reads as a double, and a missing key reads 0 or false.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class CompoundTag {
	private final Map<String, Number> tags = new LinkedHashMap<>();

	public double m_128459_(String key) {
		Number value = tags.get(key);
		return value == null ? 0 : value.doubleValue();
	}

	public void m_128347_(String key, double value) {
		tags.put(key, value);
	}

	public boolean m_128471_(String key) {
		return m_128459_(key) != 0;
	}

	public void m_128379_(String key, boolean value) {
		tags.put(key, (byte) (value ? 1 : 0));
	}

	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		copy.tags.putAll(tags);
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof CompoundTag tag && tag.tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	/**
	 * Written as vanilla writes it, such as {gunpowder:2.0d,"ramrod loaded":1b}.
	 */
	@Override
	public String toString() {
		return tags.entrySet().stream()
				.map(e -> (e.getKey().matches("[A-Za-z0-9._+-]+") ? e.getKey() : "\"" + e.getKey() + "\"") + ":" + e.getValue() + (e.getValue() instanceof Byte ? "b" : "d"))
				.collect(Collectors.joining(",", "{", "}"));
	}
}
