// Stand-in for Minecraft 1.15.2's IProperty, written from the mod's calls; not the real class.
package net.minecraft.state;

public interface IProperty<T extends Comparable<T>> {
	/** getName */
	String func_177701_a();
}
