/*
 * Adds block_diamond_safe_password_unlocked, titled Diamond Safe, which opens the shared
 * SAFE_UNLOCKED screen when used, together with its block item.
 */
package net.ixvitor.block;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.ixvitor.NumericalModElements;
import net.ixvitor.gui.NumericalGui;

@NumericalModElements.ModElement.Tag
public class BlockDiamondSafePasswordUnlockedBlock extends NumericalModElements.ModElement {
	public static Block block;

	public BlockDiamondSafePasswordUnlockedBlock(NumericalModElements instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> block = new NumericalBlock.CustomBlock("block_diamond_safe_password_unlocked", "Diamond Safe", NumericalGui.SAFE_UNLOCKED, null));
		// block must have been set by the block supplier first, which Forge's registry order
		// ensures.
		elements.items.add(() -> new BlockItem(block, new Item.Properties()).setRegistryName(block.getRegistryName()));
	}
}
