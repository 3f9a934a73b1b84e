// Stand-in for Minecraft 1.15.2's INamedContainerProvider, written from the mod's calls; not the real interface.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public interface INamedContainerProvider {
	ITextComponent getDisplayName();

	Container createMenu(int windowId, PlayerInventory inventory, PlayerEntity player);
}
