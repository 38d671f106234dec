/*
 * Returns true only when the stack's "ammo" value is above 0; a missing key reads as 0.
 */
package net.mcreator.gunsmithcognitis.procedures;

import net.minecraft.world.item.ItemStack;

public class FirearmCanFireProcedure {
    public static boolean execute(ItemStack itemstack) {
        return itemstack.m_41784_().m_128459_("ammo") > 0;
    }
}
