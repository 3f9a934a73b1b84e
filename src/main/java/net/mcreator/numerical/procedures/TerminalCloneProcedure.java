/*
 * Runs a keycard cloning terminal for a player, a position and a world. It reads two slots of the
 * player's open container, slot 2 for the source card and slot 3 for the target, then either
 * rejects the combination or clones. Each of the four slot-combination rejections sends a gold
 * status message, plays the keycard_wrong sound at the position and closes the screen. Cloning
 * needs an assigned card in slot 2, a blank card in slot 3 and the player's display name equal to
 * the card's KeycardOwner tag. It then uses up one blank and puts a non-original copy of the
 * card's data into slot 3.
 */
package net.mcreator.numerical.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.numerical.NumericalModElements;
import net.mcreator.numerical.item.ItemAssignedKeyCardItem;
import net.mcreator.numerical.item.ItemBlankKeycardItem;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.registries.ForgeRegistries;

@NumericalModElements.ModElement.Tag
public class TerminalCloneProcedure extends NumericalModElements.ModElement {
	/**
	 * The instance passes the element registry and the number 51 to the base class unchanged; all
	 * of the work is in the static executeProcedure.
	 */
	public TerminalCloneProcedure(NumericalModElements instance) {
		super(instance, 51);
	}

	/**
	 * The dependencies map must hold entity, x, y, z and world. The five branches below are tested
	 * in order and only the first match runs. Any other combination matches none of them and does
	 * nothing, for example a blank card in slot 2 with slot 3 empty.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key prints an error and returns. A key that is present but mapped to null
		// returns silently, because the message is printed only when containsKey is false.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure TerminalClone!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure TerminalClone!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure TerminalClone!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure TerminalClone!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure TerminalClone!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or as Double and are widened to double here.
		// Other numeric wrapper types would fail the double cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Both locals start as the empty stack; they only get real values in the cloning branch.
		ItemStack assignedKeycard = ItemStack.field_190927_a;
		ItemStack keycardCopy = ItemStack.field_190927_a;
		// Each anonymous getItemStack reads the stack in one slot of the player's open container.
		// The empty stack's item is air, so this first test matches when both slots are empty. It
		// also matches whenever the helper falls back to the empty stack.
		if ((((new Object() {
			public ItemStack getItemStack(int sltid) {
				Entity _ent = entity;
				// A stack is returned only for a server-side player whose open container is a
				// Supplier yielding a Map of slots. On the client, or for any other entity, both
				// slots read as empty, so only the first branch can match.
				if (_ent instanceof ServerPlayerEntity) {
					Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
					if (_current instanceof Supplier) {
						Object invobj = ((Supplier) _current).get();
						if (invobj instanceof Map)
							return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
					}
				}
				return ItemStack.field_190927_a;
			}
		}.getItemStack((int) (2)))
				.func_77973_b() == new ItemStack(Blocks.field_150350_a, (int) (1)).func_77973_b())
				&& (((new Object() {
					public ItemStack getItemStack(int sltid) {
						Entity _ent = entity;
						if (_ent instanceof ServerPlayerEntity) {
							Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
							if (_current instanceof Supplier) {
								Object invobj = ((Supplier) _current).get();
								if (invobj instanceof Map)
									return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
							}
						}
						return ItemStack.field_190927_a;
					}
				}.getItemStack((int) (3)))
						.func_77973_b() == new ItemStack(Blocks.field_150350_a, (int) (1)).func_77973_b())))) {
			// The message goes out only where the entity's world is not remote, so it is sent once
			// from the server side.
			if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76Insert correct keycards"), (false));
			// On the server the sound is broadcast at the block position with no excluded player.
			// On the client it is played locally at the exact coordinates. Both use volume 0.6 and
			// pitch 0.8.
			if (!world.func_201672_e().field_72995_K)
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("numerical:keycard_wrong")),
						SoundCategory.NEUTRAL, (float) 0.6, (float) 0.8);
			else
				world.func_201672_e()
						.func_184134_a(x, y, z,
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("numerical:keycard_wrong")),
								SoundCategory.NEUTRAL, (float) 0.6, (float) 0.8, false);
			// Closing the screen ends the interaction. Nothing is removed, so the cards stay in
			// their slots.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		} else if ((((new Object() {
			public ItemStack getItemStack(int sltid) {
				Entity _ent = entity;
				if (_ent instanceof ServerPlayerEntity) {
					Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
					if (_current instanceof Supplier) {
						Object invobj = ((Supplier) _current).get();
						if (invobj instanceof Map)
							return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
					}
				}
				return ItemStack.field_190927_a;
			}
		}.getItemStack((int) (2)))
				.func_77973_b() == new ItemStack(ItemAssignedKeyCardItem.block, (int) (1)).func_77973_b())
				&& (((new Object() {
					public ItemStack getItemStack(int sltid) {
						Entity _ent = entity;
						if (_ent instanceof ServerPlayerEntity) {
							Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
							if (_current instanceof Supplier) {
								Object invobj = ((Supplier) _current).get();
								if (invobj instanceof Map)
									return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
							}
						}
						return ItemStack.field_190927_a;
					}
				}.getItemStack((int) (3)))
						.func_77973_b() == new ItemStack(ItemAssignedKeyCardItem.block, (int) (1)).func_77973_b())))) {
			if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76Take out keycards"), (false));
			if (!world.func_201672_e().field_72995_K)
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("numerical:keycard_wrong")),
						SoundCategory.NEUTRAL, (float) 0.6, (float) 0.8);
			else
				world.func_201672_e()
						.func_184134_a(x, y, z,
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("numerical:keycard_wrong")),
								SoundCategory.NEUTRAL, (float) 0.6, (float) 0.8, false);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		} else if ((((new Object() {
			public ItemStack getItemStack(int sltid) {
				Entity _ent = entity;
				if (_ent instanceof ServerPlayerEntity) {
					Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
					if (_current instanceof Supplier) {
						Object invobj = ((Supplier) _current).get();
						if (invobj instanceof Map)
							return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
					}
				}
				return ItemStack.field_190927_a;
			}
		}.getItemStack((int) (2)))
				.func_77973_b() == new ItemStack(ItemAssignedKeyCardItem.block, (int) (1)).func_77973_b())
				&& !(((new Object() {
					public ItemStack getItemStack(int sltid) {
						Entity _ent = entity;
						if (_ent instanceof ServerPlayerEntity) {
							Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
							if (_current instanceof Supplier) {
								Object invobj = ((Supplier) _current).get();
								if (invobj instanceof Map)
									return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
							}
						}
						return ItemStack.field_190927_a;
					}
				}.getItemStack((int) (3)))
						.func_77973_b() == new ItemStack(ItemBlankKeycardItem.block, (int) (1)).func_77973_b())))) {
			if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76Insert a Blank Keycard to clone onto"),
						(false));
			if (!world.func_201672_e().field_72995_K)
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("numerical:keycard_wrong")),
						SoundCategory.NEUTRAL, (float) 0.6, (float) 0.8);
			else
				world.func_201672_e()
						.func_184134_a(x, y, z,
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("numerical:keycard_wrong")),
								SoundCategory.NEUTRAL, (float) 0.6, (float) 0.8, false);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		} else if ((((new Object() {
			public ItemStack getItemStack(int sltid) {
				Entity _ent = entity;
				if (_ent instanceof ServerPlayerEntity) {
					Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
					if (_current instanceof Supplier) {
						Object invobj = ((Supplier) _current).get();
						if (invobj instanceof Map)
							return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
					}
				}
				return ItemStack.field_190927_a;
			}
		}.getItemStack((int) (2)))
				.func_77973_b() == new ItemStack(Blocks.field_150350_a, (int) (1)).func_77973_b())
				&& (((new Object() {
					public ItemStack getItemStack(int sltid) {
						Entity _ent = entity;
						if (_ent instanceof ServerPlayerEntity) {
							Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
							if (_current instanceof Supplier) {
								Object invobj = ((Supplier) _current).get();
								if (invobj instanceof Map)
									return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
							}
						}
						return ItemStack.field_190927_a;
					}
				}.getItemStack((int) (3)))
						.func_77973_b() == new ItemStack(ItemBlankKeycardItem.block, (int) (1)).func_77973_b())))) {
			if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76Insert an Assigned Keycard to clone"), (false));
			if (!world.func_201672_e().field_72995_K)
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("numerical:keycard_wrong")),
						SoundCategory.NEUTRAL, (float) 0.6, (float) 0.8);
			else
				world.func_201672_e()
						.func_184134_a(x, y, z,
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("numerical:keycard_wrong")),
								SoundCategory.NEUTRAL, (float) 0.6, (float) 0.8, false);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		} else if ((((new Object() {
			public ItemStack getItemStack(int sltid) {
				Entity _ent = entity;
				if (_ent instanceof ServerPlayerEntity) {
					Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
					if (_current instanceof Supplier) {
						Object invobj = ((Supplier) _current).get();
						if (invobj instanceof Map)
							return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
					}
				}
				return ItemStack.field_190927_a;
			}
		}.getItemStack((int) (2)))
				.func_77973_b() == new ItemStack(ItemAssignedKeyCardItem.block, (int) (1)).func_77973_b())
				&& (((new Object() {
					public ItemStack getItemStack(int sltid) {
						Entity _ent = entity;
						if (_ent instanceof ServerPlayerEntity) {
							Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
							if (_current instanceof Supplier) {
								Object invobj = ((Supplier) _current).get();
								if (invobj instanceof Map)
									return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
							}
						}
						return ItemStack.field_190927_a;
					}
				}.getItemStack((int) (3)))
						.func_77973_b() == new ItemStack(ItemBlankKeycardItem.block, (int) (1)).func_77973_b())))) {
			// Slot 2 is read again to get the source stack itself. Its tag supplies the owner name
			// and the values that are copied.
			assignedKeycard = (new Object() {
				public ItemStack getItemStack(int sltid) {
					Entity _ent = entity;
					if (_ent instanceof ServerPlayerEntity) {
						Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
						if (_current instanceof Supplier) {
							Object invobj = ((Supplier) _current).get();
							if (invobj instanceof Map)
								return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
						}
					}
					return ItemStack.field_190927_a;
				}
			}
					.getItemStack((int) (2)));
			// A fresh single assigned-card stack is used as the copy, so the source card in slot 2
			// is never changed.
			keycardCopy = new ItemStack(ItemAssignedKeyCardItem.block, (int) (1));
			// Ownership is a plain string comparison between the player's display name and the
			// card's KeycardOwner tag. A card owned by "Alex" can only be cloned by an entity
			// whose display name is exactly "Alex".
			if ((entity.func_145748_c_().getString())
					.equals((assignedKeycard).func_196082_o().func_74779_i("KeycardOwner"))) {
				{
					// One blank keycard is taken from slot 3 before the copy is built. This
					// repeats the server-player and Supplier-to-Map checks used by the read
					// helper.
					Entity _ent = entity;
					if (_ent instanceof ServerPlayerEntity) {
						Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
						if (_current instanceof Supplier) {
							Object invobj = ((Supplier) _current).get();
							if (invobj instanceof Map) {
								// consume one blank keycard
								((Slot) ((Map) invobj).get((int) (3))).func_75209_a(1);
								// Changes made directly to a slot are pushed to the client only
								// after the container is told to detect and send them.
								_current.func_75142_b();
							}
						}
					}
				}
				(keycardCopy).func_196082_o().func_74757_a("IsOriginal", (false));
				(keycardCopy).func_196082_o().func_74780_a("safe_x", (assignedKeycard).func_196082_o().func_74769_h("safe_x"));
				(keycardCopy).func_196082_o().func_74780_a("safe_y", (assignedKeycard).func_196082_o().func_74769_h("safe_y"));
				(keycardCopy).func_196082_o().func_74780_a("safe_z", (assignedKeycard).func_196082_o().func_74769_h("safe_z"));
				(keycardCopy).func_196082_o().func_74780_a("CardID", (assignedKeycard).func_196082_o().func_74769_h("CardID"));
				(keycardCopy).func_196082_o().func_74778_a("KeycardOwner",
						(assignedKeycard).func_196082_o().func_74779_i("KeycardOwner"));
				// The copy is marked IsOriginal false and receives the source's safe_x, safe_y,
				// safe_z and CardID as doubles and KeycardOwner as a string. It is then placed
				// into slot 3, replacing whatever that slot held after the blank was consumed.
				if (entity instanceof PlayerEntity) {
					Container _current = ((PlayerEntity) entity).field_71070_bA;
					if (_current instanceof Supplier) {
						Object invobj = ((Supplier) _current).get();
						if (invobj instanceof Map) {
							ItemStack _setstack = (keycardCopy);
							// The count is forced to 1, so exactly one cloned card is produced per
							// run.
							_setstack.func_190920_e(1);
							((Slot) ((Map) invobj).get(3)).func_75215_d(_setstack);
							_current.func_75142_b();
						}
					}
				}
				// Success uses the keycard_accept sound at volume 0.8 and pitch 1, with the same
				// server-broadcast or client-local split as the failure sounds.
				if (!world.func_201672_e().field_72995_K)
					world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("numerical:keycard_accept")),
							SoundCategory.NEUTRAL, (float) 0.8, (float) 1);
				else
					world.func_201672_e().func_184134_a(x, y, z,
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("numerical:keycard_accept")),
							SoundCategory.NEUTRAL, (float) 0.8, (float) 1, false);
				// Two separate status messages are sent on success, a green confirmation and a
				// gold reminder. Unlike the rejections, the screen is left open.
				if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7aCloning successfull!"), (false));
				if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76Note: Always be cautious who you hand access to your safe(s)"), (false));
			} else {
				// Owner mismatch: the wrong sound plays and a red message is sent. No slot is
				// touched and the screen is not closed, so the player can swap cards and try
				// again.
				if (!world.func_201672_e().field_72995_K)
					world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("numerical:keycard_wrong")),
							SoundCategory.NEUTRAL, (float) 0.6, (float) 0.8);
				else
					world.func_201672_e().func_184134_a(x, y, z,
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("numerical:keycard_wrong")),
							SoundCategory.NEUTRAL, (float) 0.6, (float) 0.8, false);
				if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7cYou do not appear to be the owner of this keycard!"), (false));
			}
		}
	}
}
