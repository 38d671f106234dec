// Stand-in for Minecraft (not the game): a player; a new action-bar text is printed.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();
	private final Abilities abilities = new Abilities();
	public final InventoryMenu f_36095_ = new InventoryMenu();
	private String actionBar = "";

	protected Player(Level world) {
		super(null, world);
		eyeHeight = 1.62f;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	@Override
	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : inventory.f_35976_.get(0);
	}

	/**
	 * Ignores the flag and prints only changed text; Minecraft sends each message, to chat or the
	 * action bar.
	 */
	public void m_5661_(Component message, boolean actionBar) {
		if (!message.toString().equals(this.actionBar))
			System.out.println("action bar: " + message);
		this.actionBar = message.toString();
	}
}
