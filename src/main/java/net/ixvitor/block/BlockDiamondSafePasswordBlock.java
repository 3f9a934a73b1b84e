/*
 * Adds block_diamond_safe_password, titled Diamond Safe, whose use opens the DIAMOND_SAFE_CREATE
 * screen with its text field and Lock button, plus its block item.
 */
package net.ixvitor.block;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.ixvitor.NumericalModElements;
import net.ixvitor.gui.NumericalGui;

@NumericalModElements.ModElement.Tag
public class BlockDiamondSafePasswordBlock extends NumericalModElements.ModElement {
	public static Block block;

	public BlockDiamondSafePasswordBlock(NumericalModElements instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> block = new NumericalBlock.CustomBlock("block_diamond_safe_password", "Diamond Safe", NumericalGui.DIAMOND_SAFE_CREATE, null));
		// Relies on block already being set by the block supplier, which Forge runs before this
		// one.
		elements.items.add(() -> new BlockItem(block, new Item.Properties()).setRegistryName(block.getRegistryName()));
	}
}
