// Stand-in for Minecraft 1.15.2's IBlockReader, written from the mod's calls; not the real interface.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public interface IBlockReader {
	/** getBlockState */
	BlockState func_180495_p(BlockPos pos);

	/** getTileEntity, or null */
	TileEntity func_175625_s(BlockPos pos);
}
