// Stand-in for Minecraft 1.15.2's Material, written from the mod's calls; not the real class. Materials are not modelled.
package net.minecraft.block.material;

public final class Material {
	public static final Material AIR = new Material();
	public static final Material IRON = new Material();
}
