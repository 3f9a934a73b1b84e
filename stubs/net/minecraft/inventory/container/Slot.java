// Stand-in for Minecraft 1.15.2's Slot, written from the mod's calls; not the real class.
package net.minecraft.inventory.container;

import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;

public class Slot {
	private final Inventory inventory;
	private final int index;

	public Slot(Inventory inventory, int index, int xPosition, int yPosition) {
		this.inventory = inventory;
		this.index = index;
	}

	/** getStack */
	public ItemStack func_75211_c() {
		return inventory.getStackInSlot(index);
	}

	/** decrStackSize */
	public ItemStack func_75209_a(int amount) {
		return inventory.decrStackSize(index, amount);
	}

	/** putStack */
	public void func_75215_d(ItemStack stack) {
		inventory.setInventorySlotContents(index, stack);
	}
}
