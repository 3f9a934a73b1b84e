// Stand-in for Minecraft 1.15.2's TileEntity with Forge's tile data, written from the mod's calls; not the real class.
package net.minecraft.tileentity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

public abstract class TileEntity {
	private final TileEntityType<?> type;
	private BlockPos pos;
	private boolean removed;
	private CompoundNBT customTileData;

	public TileEntity(TileEntityType<?> type) {
		this.type = type;
	}

	/** Forge's own data of this tile entity, saved under ForgeData */
	public CompoundNBT getTileData() {
		if (customTileData == null)
			customTileData = new CompoundNBT();
		return customTileData;
	}

	/** write */
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		compound.func_74778_a("id", String.valueOf(type.getRegistryName()));
		compound.putInt("x", pos.func_177958_n());
		compound.putInt("y", pos.func_177956_o());
		compound.putInt("z", pos.func_177952_p());
		if (customTileData != null)
			compound.put("ForgeData", customTileData);
		return compound;
	}

	/** read */
	public void func_145839_a(CompoundNBT compound) {
		pos = new BlockPos(compound.getInt("x"), compound.getInt("y"), compound.getInt("z"));
		if (compound.contains("ForgeData"))
			customTileData = compound.getCompound("ForgeData");
	}

	/** remove: a removed tile entity is dropped by its world */
	public void func_145843_s() {
		removed = true;
	}

	public boolean isRemoved() {
		return removed;
	}

	public void setPos(BlockPos pos) {
		this.pos = pos;
	}
}
