// Stand-in for Minecraft 1.15.2's ItemStack, written from the mod's calls; not the real class.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;

public final class ItemStack {
	/** EMPTY: its item is the air item */
	public static final ItemStack field_190927_a = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private CompoundNBT tag;

	public ItemStack(IItemProvider item, int count) {
		this.item = item == null ? null : item.func_199767_j();
		this.count = count;
	}

	/** isEmpty */
	public boolean func_190926_b() {
		return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
	}

	/** getItem */
	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	/** getOrCreateTag */
	public CompoundNBT func_196082_o() {
		if (tag == null)
			tag = new CompoundNBT();
		return tag;
	}

	/** getCount */
	public int func_190916_E() {
		return count;
	}

	/** setCount */
	public void func_190920_e(int count) {
		this.count = count;
	}

	/** split: takes up to amount items off into a new stack */
	public ItemStack split(int amount) {
		int taken = Math.min(amount, count);
		ItemStack part = new ItemStack(item, taken);
		if (tag != null)
			part.tag = tag.copy();
		count -= taken;
		return part;
	}

	@Override
	public String toString() {
		if (func_190926_b())
			return "empty";
		return item.getRegistryName() + (count != 1 ? " x" + count : "") + (tag != null ? " " + tag : "");
	}
}
