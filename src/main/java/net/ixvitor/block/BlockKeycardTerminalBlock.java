/*
 * Adds block_keycard_terminal, titled Keycard Terminal, which opens the three-slot
 * KEYCARD_TERMINAL screen with Clone and Reset buttons, plus its block item.
 */
package net.ixvitor.block;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.ixvitor.NumericalModElements;
import net.ixvitor.gui.NumericalGui;

@NumericalModElements.ModElement.Tag
public class BlockKeycardTerminalBlock extends NumericalModElements.ModElement {
	public static Block block;

	public BlockKeycardTerminalBlock(NumericalModElements instance) {
		super(instance, 16);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> block = new NumericalBlock.CustomBlock("block_keycard_terminal", "Keycard Terminal", NumericalGui.KEYCARD_TERMINAL, null));
		// Needs block already set by the block supplier, which Forge runs before item suppliers.
		elements.items.add(() -> new BlockItem(block, new Item.Properties()).setRegistryName(block.getRegistryName()));
	}
}
