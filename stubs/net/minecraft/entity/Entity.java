// Stand-in for Minecraft 1.15.2's Entity, written from the mod's calls; not the real class.
package net.minecraft.entity;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public abstract class Entity {
	/** world */
	public World field_70170_p;
	private final String name;

	protected Entity(World world, String name) {
		this.field_70170_p = world;
		this.name = name;
	}

	/** getDisplayName */
	public ITextComponent func_145748_c_() {
		return new StringTextComponent(name);
	}
}
