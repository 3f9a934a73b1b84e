/*
 * Adds block_golden_safe_keycard_locked, a block titled Golden Safe with no screen that runs
 * SafeValidateKeycardProcedure whenever it is used, together with its block item.
 */
package net.ixvitor.block;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.ixvitor.NumericalModElements;
import net.ixvitor.procedures.SafeValidateKeycardProcedure;

@NumericalModElements.ModElement.Tag
public class BlockGoldenSafeKeycardLockedBlock extends NumericalModElements.ModElement {
	public static Block block;

	public BlockGoldenSafeKeycardLockedBlock(NumericalModElements instance) {
		super(instance, 9);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> block = new NumericalBlock.CustomBlock("block_golden_safe_keycard_locked", "Golden Safe", null, SafeValidateKeycardProcedure::executeProcedure));
		// Reads the static block set by the block supplier above; Forge registers blocks before
		// items, so it is not null here.
		elements.items.add(() -> new BlockItem(block, new Item.Properties()).setRegistryName(block.getRegistryName()));
	}
}
