/*
 * Adds block_golden_safe_keycard_unlocked, titled Golden Safe, which opens the SAFE_UNLOCKED
 * screen when used, plus its block item.
 */
package net.ixvitor.block;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.ixvitor.NumericalModElements;
import net.ixvitor.gui.NumericalGui;

@NumericalModElements.ModElement.Tag
public class BlockGoldenSafeKeycardUnlockedBlock extends NumericalModElements.ModElement {
	public static Block block;

	public BlockGoldenSafeKeycardUnlockedBlock(NumericalModElements instance) {
		super(instance, 10);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> block = new NumericalBlock.CustomBlock("block_golden_safe_keycard_unlocked", "Golden Safe", NumericalGui.SAFE_UNLOCKED, null));
		// The item reuses the block's registry name and needs block to be set already by the
		// supplier above.
		elements.items.add(() -> new BlockItem(block, new Item.Properties()).setRegistryName(block.getRegistryName()));
	}
}
