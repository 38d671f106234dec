/*
 * Declares the two projectile entity types in a deferred register that the mod constructor
 * attaches to the mod bus. Each RegistryObject is filled only when that register fires its
 * supplier.
 */
package net.mcreator.gunsmithcognitis.init;

import net.mcreator.gunsmithcognitis.GunsmithCognitisMod;
import net.mcreator.gunsmithcognitis.entity.HandBombEntity;
import net.mcreator.gunsmithcognitis.entity.MusketballEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GunsmithCognitisModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITIES, GunsmithCognitisMod.MODID);
	public static final RegistryObject<EntityType<MusketballEntity>> MUSKETBALL = register("musketball", EntityType.Builder.<MusketballEntity>m_20704_(MusketballEntity::new, MobCategory.MISC));
	public static final RegistryObject<EntityType<HandBombEntity>> HAND_BOMB = register("hand_bomb", EntityType.Builder.<HandBombEntity>m_20704_(HandBombEntity::new, MobCategory.MISC));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder runs inside the supplier, so the type is built at registration. Every type
		// registered here gets the same m_20699_(0.5f, 0.5f) call and passes its register name to
		// m_20712_.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20699_(0.5f, 0.5f).m_20712_(registryname));
	}
}
