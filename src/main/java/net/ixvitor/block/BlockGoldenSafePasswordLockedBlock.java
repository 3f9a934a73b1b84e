/*
 * Adds block_golden_safe_password_locked, titled Golden Safe, which opens the GOLDEN_SAFE_CHECK
 * screen with its Unlock button, plus its block item.
 */
package net.ixvitor.block;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.ixvitor.NumericalModElements;
import net.ixvitor.gui.NumericalGui;

@NumericalModElements.ModElement.Tag
public class BlockGoldenSafePasswordLockedBlock extends NumericalModElements.ModElement {
	public static Block block;

	public BlockGoldenSafePasswordLockedBlock(NumericalModElements instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> block = new NumericalBlock.CustomBlock("block_golden_safe_password_locked", "Golden Safe", NumericalGui.GOLDEN_SAFE_CHECK, null));
		// The block item shares the block's registry name, so block must be set first.
		elements.items.add(() -> new BlockItem(block, new Item.Properties()).setRegistryName(block.getRegistryName()));
	}
}
