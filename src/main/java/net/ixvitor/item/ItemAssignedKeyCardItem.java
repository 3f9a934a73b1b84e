/*
 * Adds a plain item registered as numerical:item_assigned_key_card, with sort id 17, and stores it
 * in the static field block when Forge calls the supplier.
 */
package net.ixvitor.item;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.ixvitor.NumericalModElements;

@NumericalModElements.ModElement.Tag
public class ItemAssignedKeyCardItem extends NumericalModElements.ModElement {
	public static Item block;

	public ItemAssignedKeyCardItem(NumericalModElements instance) {
		super(instance, 17);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> block = new Item(new Item.Properties().func_200917_a(1)).setRegistryName(new ResourceLocation("numerical", "item_assigned_key_card")));
	}
}
