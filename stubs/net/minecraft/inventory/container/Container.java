// Stand-in for Minecraft 1.15.2's Container, written from the mod's calls; not the real class.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.world.World;

public abstract class Container {
	private final ContainerType<?> type;

	protected Container(ContainerType<?> type, int windowId) {
		this.type = type;
	}

	public ContainerType<?> getType() {
		return type;
	}

	/** addSlot: the slot, which the mod keeps by id */
	protected Slot func_75146_a(Slot slot) {
		return slot;
	}

	/** detectAndSendChanges: would send changed slots to the client, which here shares them */
	public void func_75142_b() {
	}

	/** onContainerClosed */
	public void func_75134_a(PlayerEntity player) {
	}

	/** clearContainer: gives the inventory's stacks back to the player */
	protected void func_193327_a(PlayerEntity player, World world, Inventory inventory) {
		for (int i = 0; i < inventory.getSizeInventory(); i++)
			player.field_71071_by.placeItemBackInInventory(world, inventory.removeStackFromSlot(i));
	}
}
