// Stand-in for Minecraft 1.15.2's Block with Forge's additions, written from the mod's calls; not the real class.
package net.minecraft.block;

import java.util.Collections;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> implements IItemProvider {
	private final StateContainer stateContainer = new StateContainer();
	private final BlockState defaultState = new BlockState(this, Collections.emptyMap());

	public Block(Block.Properties properties) {
	}

	/** getDefaultState */
	public BlockState func_176223_P() {
		return defaultState;
	}

	/** getStateContainer */
	public StateContainer func_176194_O() {
		return stateContainer;
	}

	/** onBlockActivated: a right-click with the hand; a plain block does nothing. */
	public ActionResultType func_225533_a_(BlockState state, World world, net.minecraft.util.math.BlockPos pos, PlayerEntity player, Hand hand,
			BlockRayTraceResult hit) {
		return ActionResultType.PASS;
	}

	public boolean hasTileEntity(BlockState state) {
		return false;
	}

	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return null;
	}

	/** asItem: the block's BlockItem, or the air item where it has none. */
	@Override
	public Item func_199767_j() {
		return Item.BLOCK_TO_ITEM.getOrDefault(this, Items.field_190931_a);
	}

	public static class Properties {
		public static Properties create(Material material) {
			return new Properties();
		}
	}
}
