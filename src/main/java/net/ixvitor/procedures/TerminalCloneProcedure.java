/*
 * Runs a keycard-cloning terminal. executeProcedure reads the acting entity, a position and a
 * world from a dependency map, then looks at slots 2 and 3 of the entity's open container. An
 * if/else-if chain is tested in order and the first match wins. Each wrong combination of cards
 * sends a status message, plays the keycard_wrong sound and closes the screen. When slot 2 holds
 * an assigned keycard and slot 3 a blank one, the source card's tag data is written onto a new
 * assigned card in slot 3, but only if the entity's func_145748_c_ text matches that card's
 * KeycardOwner string.
 */
package net.ixvitor.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.ixvitor.NumericalModElements;
import net.ixvitor.item.ItemAssignedKeyCardItem;
import net.ixvitor.item.ItemBlankKeycardItem;

@NumericalModElements.ModElement.Tag
public class TerminalCloneProcedure extends NumericalModElements.ModElement {
	/**
	 * Passes the mod elements instance and the fixed value 51 straight to the ModElement base
	 * constructor. Nothing else is set up here.
	 */
	public TerminalCloneProcedure(NumericalModElements instance) {
		super(instance, 51);
	}

	/**
	 * Expects the keys entity, x, y, z and world. The entity must be an Entity, the world an
	 * IWorld, and each coordinate an Integer or a Double. Any other type fails at the casts below
	 * with a ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each guard returns early when its value is null, but logs only when the key is absent. A
		// map with entity mapped to null returns silently, while a map with no entity key prints
		// the error first. The guards run in order, so only the first missing dependency is
		// reported.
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
		// Integer coordinates are widened to double so that whole and fractional positions share
		// one path. For example, x given as Integer 5 becomes 5.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Both locals keep this default unless the final clone branch runs, which is the only
		// place they are reassigned.
		ItemStack assignedKeycard = ItemStack.field_190927_a;
		ItemStack keycardCopy = ItemStack.field_190927_a;
		// Each anonymous getItemStack repeats the same lookup. It reads the Slot keyed by the
		// boxed slot index only when the entity is a ServerPlayerEntity whose field_71070_bA
		// container is a Supplier yielding a Map; otherwise it returns ItemStack.field_190927_a.
		// Slot 2 holds the source card and slot 3 the target. The func_77973_b results are
		// compared by reference against those of fresh one-item stacks, so stack size and tag data
		// play no part in choosing a branch.
		if ((new Object() {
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
		}.getItemStack((int) (2))).func_77973_b() == new ItemStack(Blocks.field_150350_a, (int) (1)).func_77973_b()
				&& (new Object() {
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
				}.getItemStack((int) (3))).func_77973_b() == new ItemStack(Blocks.field_150350_a, (int) (1)).func_77973_b()) {
			// Messages go out only where entity.field_70170_p.field_72995_K is false. The sound is
			// played on both sides of the world's field_72995_K check, so one of the two sound
			// calls runs whichever value the flag has.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76Insert correct keycards"), (false));
			if (!world.func_201672_e().field_72995_K) {
				// This form builds a BlockPos with (int) casts, which truncate toward zero: x =
				// -2.7 gives -2, not -3. The else form keeps the exact double coordinates and
				// passes false as its last argument.
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:keycard_wrong")),
						SoundCategory.NEUTRAL, (float) 0.6, (float) 0.8);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:keycard_wrong")),
						SoundCategory.NEUTRAL, (float) 0.6, (float) 0.8, (false));
			}
			// The screen is closed only for PlayerEntity instances, after the message and sound,
			// so each rejection branch ends the interaction the same way.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		} else if ((new Object() {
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
		}.getItemStack((int) (2))).func_77973_b() == new ItemStack(ItemAssignedKeyCardItem.block, (int) (1)).func_77973_b()
				&& (new Object() {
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
				}.getItemStack((int) (3))).func_77973_b() == new ItemStack(ItemAssignedKeyCardItem.block, (int) (1)).func_77973_b()) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76Take out keycards"), (false));
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:keycard_wrong")),
						SoundCategory.NEUTRAL, (float) 0.6, (float) 0.8);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:keycard_wrong")),
						SoundCategory.NEUTRAL, (float) 0.6, (float) 0.8, (false));
			}
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		} else if ((new Object() {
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
		}.getItemStack((int) (2))).func_77973_b() == new ItemStack(ItemAssignedKeyCardItem.block, (int) (1)).func_77973_b()
				&& (new Object() {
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
				}.getItemStack((int) (3))).func_77973_b() != new ItemStack(ItemBlankKeycardItem.block, (int) (1)).func_77973_b()) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76Insert a Blank Keycard to clone onto"), (false));
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:keycard_wrong")),
						SoundCategory.NEUTRAL, (float) 0.6, (float) 0.8);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:keycard_wrong")),
						SoundCategory.NEUTRAL, (float) 0.6, (float) 0.8, (false));
			}
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		} else if ((new Object() {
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
		}.getItemStack((int) (2))).func_77973_b() == new ItemStack(Blocks.field_150350_a, (int) (1)).func_77973_b()
				&& (new Object() {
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
				}.getItemStack((int) (3))).func_77973_b() == new ItemStack(ItemBlankKeycardItem.block, (int) (1)).func_77973_b()) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76Insert an Assigned Keycard to clone"), (false));
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:keycard_wrong")),
						SoundCategory.NEUTRAL, (float) 0.6, (float) 0.8);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:keycard_wrong")),
						SoundCategory.NEUTRAL, (float) 0.6, (float) 0.8, (false));
			}
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		} else if ((new Object() {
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
		}.getItemStack((int) (2))).func_77973_b() == new ItemStack(ItemAssignedKeyCardItem.block, (int) (1)).func_77973_b()
				&& (new Object() {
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
				}.getItemStack((int) (3))).func_77973_b() == new ItemStack(ItemBlankKeycardItem.block, (int) (1)).func_77973_b()) {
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
			// The copy is a new one-item stack of the assigned card item, so no tag values from
			// the blank card in slot 3 carry over.
			keycardCopy = new ItemStack(ItemAssignedKeyCardItem.block, (int) (1));
			// Ownership check: the string of the entity's func_145748_c_ text must equal slot 2's
			// KeycardOwner string exactly, case included. Only on a match is slot 3 touched.
			if (entity.func_145748_c_().getString().equals(assignedKeycard.func_196082_o().func_74779_i("KeycardOwner"))) {
				{
					// Slot 3 gets func_75209_a(1) and the container is synced before the copy's
					// tag is filled. This step runs only for a ServerPlayerEntity whose container
					// is a Supplier of a Map, while the write into slot 3 below checks only for
					// PlayerEntity.
					Entity _ent = entity;
					if (_ent instanceof ServerPlayerEntity) {
						Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
						if (_current instanceof Supplier) {
							Object invobj = ((Supplier) _current).get();
							if (invobj instanceof Map) {
								((Slot) ((Map) invobj).get((int) (3))).func_75209_a(1);
								_current.func_75142_b();
							}
						}
					}
				}
				// The copy is marked with IsOriginal false and receives the source's safe_x,
				// safe_y, safe_z, CardID and KeycardOwner values. CardID is read and written as a
				// double, the same as the three safe coordinates, and KeycardOwner as a string.
				keycardCopy.func_196082_o().func_74757_a("IsOriginal", (false));
				keycardCopy.func_196082_o().func_74780_a("safe_x", assignedKeycard.func_196082_o().func_74769_h("safe_x"));
				keycardCopy.func_196082_o().func_74780_a("safe_y", assignedKeycard.func_196082_o().func_74769_h("safe_y"));
				keycardCopy.func_196082_o().func_74780_a("safe_z", assignedKeycard.func_196082_o().func_74769_h("safe_z"));
				keycardCopy.func_196082_o().func_74780_a("CardID", assignedKeycard.func_196082_o().func_74769_h("CardID"));
				keycardCopy.func_196082_o().func_74778_a("KeycardOwner", assignedKeycard.func_196082_o().func_74779_i("KeycardOwner"));
				if (entity instanceof PlayerEntity) {
					Container _current = ((PlayerEntity) entity).field_71070_bA;
					if (_current instanceof Supplier) {
						Object invobj = ((Supplier) _current).get();
						if (invobj instanceof Map) {
							// _setstack is the same object as keycardCopy, not a copy. Its count
							// is forced to 1 before it is passed to slot 3's func_75215_d and the
							// container is synced with func_75142_b.
							ItemStack _setstack = keycardCopy;
							_setstack.func_190920_e((int) 1);
							((Slot) ((Map) invobj).get((int) (3))).func_75215_d(_setstack);
							_current.func_75142_b();
						}
					}
				}
				// Success plays keycard_accept at volume 0.8 and pitch 1.0 rather than the
				// rejection sound's 0.6 and 0.8. It then sends two messages, and unlike the
				// rejection branches it leaves the screen open.
				if (!world.func_201672_e().field_72995_K) {
					world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("numerical:keycard_accept")), SoundCategory.NEUTRAL, (float) 0.8, (float) 1);
				} else {
					world.func_201672_e().func_184134_a(x, y, z,
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:keycard_accept")),
							SoundCategory.NEUTRAL, (float) 0.8, (float) 1, (false));
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7aCloning successfull!"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76Note: Always be cautious who you hand access to your safe(s)"),
							(false));
			} else {
				// An owner mismatch plays the rejection sound and sends a message. Unlike the
				// earlier rejection branches, it leaves the screen open and both slots unchanged.
				if (!world.func_201672_e().field_72995_K) {
					world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:keycard_wrong")),
							SoundCategory.NEUTRAL, (float) 0.6, (float) 0.8);
				} else {
					world.func_201672_e().func_184134_a(x, y, z,
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:keycard_wrong")),
							SoundCategory.NEUTRAL, (float) 0.6, (float) 0.8, (false));
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7cYou do not appear to be the owner of this keycard!"),
							(false));
			}
		}
	}
}
