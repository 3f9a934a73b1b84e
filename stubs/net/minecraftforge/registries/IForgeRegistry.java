// Stand-in for Forge's IForgeRegistry, written from the mod's calls; not the real interface.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends ForgeRegistryEntry<?>> {
	void register(V value);

	/** the entry of that name, or null */
	V getValue(ResourceLocation key);
}
