/*
 * Adds block_iron_safe_password, titled Iron Safe, which opens IRON_SAFE_CREATE with its text
 * field and Lock button, plus its block item.
 */
package net.ixvitor.block;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.ixvitor.NumericalModElements;
import net.ixvitor.gui.NumericalGui;

@NumericalModElements.ModElement.Tag
public class BlockIronSafePasswordBlock extends NumericalModElements.ModElement {
	public static Block block;

	public BlockIronSafePasswordBlock(NumericalModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> block = new NumericalBlock.CustomBlock("block_iron_safe_password", "Iron Safe", NumericalGui.IRON_SAFE_CREATE, null));
		// Relies on block being set by the block supplier, which Forge runs first.
		elements.items.add(() -> new BlockItem(block, new Item.Properties()).setRegistryName(block.getRegistryName()));
	}
}
