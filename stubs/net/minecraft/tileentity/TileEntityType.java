// Stand-in for Minecraft 1.15.2's TileEntityType, written from the mod's calls; not the real class. The world makes tile
// entities through Forge's Block.createTileEntity, so the type is only their registered name here.
package net.minecraft.tileentity;

import java.util.function.Supplier;

import com.mojang.datafixers.types.Type;
import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
	public static final class Builder<T extends TileEntity> {
		public static <T extends TileEntity> Builder<T> create(Supplier<? extends T> factory, Block... validBlocks) {
			return new Builder<>();
		}

		public TileEntityType<T> build(Type<?> dataFixerType) {
			return new TileEntityType<>();
		}
	}
}
