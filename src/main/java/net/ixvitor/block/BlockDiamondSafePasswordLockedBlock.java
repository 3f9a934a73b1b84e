/*
 * Adds block_diamond_safe_password_locked, titled Diamond Safe, which opens DIAMOND_SAFE_CHECK,
 * the screen with a text field and an Unlock button, plus its block item.
 */
package net.ixvitor.block;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.ixvitor.NumericalModElements;
import net.ixvitor.gui.NumericalGui;

@NumericalModElements.ModElement.Tag
public class BlockDiamondSafePasswordLockedBlock extends NumericalModElements.ModElement {
	public static Block block;

	public BlockDiamondSafePasswordLockedBlock(NumericalModElements instance) {
		super(instance, 12);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> block = new NumericalBlock.CustomBlock("block_diamond_safe_password_locked", "Diamond Safe", NumericalGui.DIAMOND_SAFE_CHECK, null));
		// The block item takes the block's registry name, so both share
		// block_diamond_safe_password_locked.
		elements.items.add(() -> new BlockItem(block, new Item.Properties()).setRegistryName(block.getRegistryName()));
	}
}
