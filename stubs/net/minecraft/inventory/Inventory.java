// Stand-in for Minecraft 1.15.2's Inventory, written from the mod's calls; not the real class.
package net.minecraft.inventory;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

/**
 * Fixed slot stacks, set uncapped, unlike Minecraft's, which caps set stacks at 64 items.
 */
public class Inventory {
	private final ItemStack[] stacks;

	public Inventory(int size) {
		stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.field_190927_a);
	}

	public int getSizeInventory() {
		return stacks.length;
	}

	public ItemStack getStackInSlot(int index) {
		return stacks[index];
	}

	public ItemStack decrStackSize(int index, int count) {
		return stacks[index].func_190926_b() || count <= 0 ? ItemStack.field_190927_a : stacks[index].split(count);
	}

	public ItemStack removeStackFromSlot(int index) {
		ItemStack stack = stacks[index];
		stacks[index] = ItemStack.field_190927_a;
		return stack;
	}

	public void setInventorySlotContents(int index, ItemStack stack) {
		stacks[index] = stack;
	}
}
