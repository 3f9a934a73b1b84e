/*
 * Adds block_golden_safe_password, titled Golden Safe, which opens GOLDEN_SAFE_CREATE with its
 * text field and Lock button, plus its block item.
 */
package net.ixvitor.block;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.ixvitor.NumericalModElements;
import net.ixvitor.gui.NumericalGui;

@NumericalModElements.ModElement.Tag
public class BlockGoldenSafePasswordBlock extends NumericalModElements.ModElement {
	public static Block block;

	public BlockGoldenSafePasswordBlock(NumericalModElements instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> block = new NumericalBlock.CustomBlock("block_golden_safe_password", "Golden Safe", NumericalGui.GOLDEN_SAFE_CREATE, null));
		// Relies on block being set by the block supplier, which Forge runs before item suppliers.
		elements.items.add(() -> new BlockItem(block, new Item.Properties()).setRegistryName(block.getRegistryName()));
	}
}
