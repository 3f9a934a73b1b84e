// Stand-in for Minecraft 1.15.2's LivingEntity, written from the mod's calls; not the real class.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	protected LivingEntity(World world, String name) {
		super(world, name);
	}

	/** getHeldItemMainhand */
	public abstract ItemStack func_184614_ca();
}
