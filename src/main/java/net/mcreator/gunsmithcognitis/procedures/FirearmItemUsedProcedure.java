/*
 * Spends one round: lowers "ammo" by 1 only when it is at least 1, so this never takes it below 0.
 */
package net.mcreator.gunsmithcognitis.procedures;

import net.minecraft.world.item.ItemStack;

public class FirearmItemUsedProcedure {
    public static void execute(ItemStack itemstack) {
        if (!(itemstack.m_41784_().m_128459_("ammo") < 1))
            itemstack.m_41784_().m_128347_("ammo", itemstack.m_41784_().m_128459_("ammo") - 1);
    }
}
