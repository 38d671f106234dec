// Stand-in for Minecraft (not the game): a stack of one item with its count, wear, tag and enchantments.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import standin.Host;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null);
	private final Item item;
	private int count;
	private int damage;
	private CompoundTag tag;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	/**
	 * Empty stacks give null here, where Minecraft gives air.
	 */
	public Item m_41720_() {
		return m_41619_() ? null : item;
	}

	public boolean m_41619_() {
		return item == null || count <= 0;
	}

	public int m_41613_() {
		return count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public void m_41769_(int amount) {
		count += amount;
	}

	public void m_41774_(int amount) {
		count -= amount;
	}

	public int m_41741_() {
		return item.properties.maxStackSize;
	}

	public CompoundTag m_41783_() {
		return tag;
	}

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public boolean m_41763_() {
		return !m_41619_() && item.properties.maxDamage > 0;
	}

	public int m_41773_() {
		return damage;
	}

	/**
	 * Wear stays outside the tag here; Minecraft also writes it to the stack's Damage tag,
	 * creating the tag.
	 */
	public void m_41721_(int damage) {
		this.damage = Math.max(0, damage);
	}

	public int m_41776_() {
		return m_41619_() ? 0 : item.properties.maxDamage;
	}

	public boolean m_41768_() {
		return m_41763_() && damage > 0;
	}

	/**
	 * Adds wear to a damageable stack; true once the wear reaches the maximum.
	 */
	public boolean m_41629_(int amount, Random random, ServerPlayer player) {
		// Unbreaking is not applied here; Minecraft may skip wear by its level.
		if (!m_41763_())
			return false;
		m_41721_(damage + amount);
		return damage >= m_41776_();
	}

	/**
	 * Wear from use: a creative player is spared; a stack that breaks loses one item.
	 */
	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if (entity.f_19853_.m_5776_() || entity instanceof Player player && player.m_150110_().f_35937_)
			return;
		if (m_41629_(amount, new Random(), entity instanceof ServerPlayer player ? player : null)) {
			onBroken.accept(entity);
			m_41774_(1);
			m_41721_(0);
		}
	}

	/**
	 * Kept in a map, not in the tag as Minecraft keeps them.
	 */
	public void m_41663_(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public Map<Enchantment, Integer> enchantments() {
		return enchantments;
	}

	public boolean m_204117_(TagKey<Item> tag) {
		return !m_41619_() && Host.tagged(tag, item);
	}

	public ItemStack m_41777_() {
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		copy.tag = tag == null ? null : tag.m_6426_();
		copy.enchantments.putAll(enchantments);
		return copy;
	}

	public ItemStack m_41620_(int amount) {
		ItemStack split = m_41777_();
		split.count = Math.min(amount, count);
		count -= split.count;
		return split;
	}

	/**
	 * For the host's show: id, count, wear and tag.
	 */
	@Override
	public String toString() {
		if (m_41619_())
			return "empty";
		return item + " x" + count + (m_41763_() ? " wear " + damage + "/" + m_41776_() : "") + (tag == null ? "" : " " + tag)
				+ (enchantments.isEmpty() ? "" : " enchanted");
	}
}
