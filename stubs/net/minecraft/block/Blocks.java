// Stand-in for Minecraft 1.15.2's Blocks, written from the mod's calls; not the real class.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;

public class Blocks {
	/** AIR */
	public static final Block field_150350_a = new Block(Block.Properties.create(Material.AIR)).setRegistryName(new ResourceLocation("air"));
}
