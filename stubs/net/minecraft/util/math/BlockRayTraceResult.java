// Stand-in for Minecraft 1.15.2's BlockRayTraceResult, written from the mod's calls; not the real class.
package net.minecraft.util.math;

import net.minecraft.util.Direction;

public class BlockRayTraceResult {
	public final Vec3d hitVec;
	public final Direction face;
	public final BlockPos pos;
	public final boolean miss;

	public BlockRayTraceResult(Vec3d hitVec, Direction face, BlockPos pos, boolean miss) {
		this.hitVec = hitVec;
		this.face = face;
		this.pos = pos;
		this.miss = miss;
	}

	/** createMiss */
	public static BlockRayTraceResult func_216352_a(Vec3d hitVec, Direction face, BlockPos pos) {
		return new BlockRayTraceResult(hitVec, face, pos, true);
	}
}
