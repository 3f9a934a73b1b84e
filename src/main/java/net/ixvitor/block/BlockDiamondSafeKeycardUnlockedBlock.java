/*
 * Adds block_diamond_safe_keycard_unlocked, titled Diamond Safe, which opens the SAFE_UNLOCKED
 * screen with its Close button when used, together with its block item.
 */
package net.ixvitor.block;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.ixvitor.NumericalModElements;
import net.ixvitor.gui.NumericalGui;

@NumericalModElements.ModElement.Tag
public class BlockDiamondSafeKeycardUnlockedBlock extends NumericalModElements.ModElement {
	public static Block block;

	public BlockDiamondSafeKeycardUnlockedBlock(NumericalModElements instance) {
		super(instance, 15);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> block = new NumericalBlock.CustomBlock("block_diamond_safe_keycard_unlocked", "Diamond Safe", NumericalGui.SAFE_UNLOCKED, null));
		// Reads block, which is set only once Forge has run the block supplier above, before item
		// registration.
		elements.items.add(() -> new BlockItem(block, new Item.Properties()).setRegistryName(block.getRegistryName()));
	}
}
