// Stand-in for Minecraft 1.15.2's PlayerInventory, written from the mod's calls; not the real class.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class PlayerInventory {
	/** mainInventory */
	public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
	/** currentItem */
	public int field_70461_c;

	/** getCurrentItem */
	public ItemStack func_70448_g() {
		return field_70462_a.get(field_70461_c);
	}

	/** placeItemBackInInventory: into the first free slots, a full stack each, or dropped where none is free */
	public void placeItemBackInInventory(World world, ItemStack stack) {
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++)
			if (field_70462_a.get(i).func_190926_b())
				field_70462_a.set(i, stack.split(stack.func_77973_b().func_77639_j()));
		if (!stack.func_190926_b())
			System.out.println("[drop] " + stack);
	}
}
