// Stand-in for Minecraft 1.15.2's PlayerEntity, written from the mod's calls; not the real class.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	/** inventory */
	public final PlayerInventory field_71071_by = new PlayerInventory();
	/** container: the player's own, open while no other is */
	public final Container field_71069_bz = new Container(null, 0) {
	};
	/** openContainer */
	public Container field_71070_bA = field_71069_bz;

	protected PlayerEntity(World world, String name) {
		super(world, name);
	}

	@Override
	public ItemStack func_184614_ca() {
		return field_71071_by.func_70448_g();
	}

	/** closeScreen */
	public void func_71053_j() {
		field_71070_bA = field_71069_bz;
	}

	/** sendStatusMessage */
	public abstract void func_146105_b(ITextComponent text, boolean actionBar);
}
