// Stand-in for Minecraft 1.15.2's IItemProvider, written from the mod's calls; not the real class.
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
	/** asItem */
	Item func_199767_j();
}
