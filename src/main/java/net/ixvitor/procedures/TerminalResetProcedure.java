/*
 * Turns an assigned keycard in slot 1 of the player's open container back into a blank keycard.
 * This happens only when the player's display name matches the card's stored owner and the card is
 * not flagged as original. executeProcedure reads its inputs from a dependency map, finds slot 1
 * through the open container, and branches on item type, owner and the IsOriginal flag. Each
 * outcome plays an accept or a wrong sound at the given coordinates and sends a coloured status
 * message. Refusals for an original card and for a missing assigned card also close the player's
 * screen.
 */
package net.ixvitor.procedures;

import java.util.Map;
import java.util.function.Supplier;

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
public class TerminalResetProcedure extends NumericalModElements.ModElement {
	public TerminalResetProcedure(NumericalModElements instance) {
		// The constant 49 goes to the base constructor unchanged; nothing else in this class reads
		// it.
		super(instance, 49);
	}

	/**
	 * Needs the keys entity, x, y, z and world; if any is missing or null, the call ends before
	 * any sound, message or inventory change.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present with a null value returns silently; only a key absent from the map
		// logs to standard error, and x, y, z and world follow the same pattern.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure TerminalReset!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure TerminalReset!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure TerminalReset!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure TerminalReset!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure TerminalReset!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or Double, and an Integer 5 widens to 5.0; any
		// other boxed type, such as Float, fails the cast with ClassCastException.
		double x = (dependencies.get("x") instanceof Integer) ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = (dependencies.get("y") instanceof Integer) ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = (dependencies.get("z") instanceof Integer) ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Stays the empty stack unless slot 1 turns out to hold an assigned keycard.
		ItemStack assignedKeycard = ItemStack.field_190927_a;
		// Items are compared by identity, so only the item type in slot 1 chooses the branch;
		// stack size and tags do not matter here.
		if ((new Object() {
			// Returns the stack in the given slot only when the entity is a server player whose
			// open container is a Supplier yielding a Map of slots; otherwise it returns the empty
			// stack, which sends a client-side run to the final else branch.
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
		}.getItemStack((int) (1))).func_77973_b() == new ItemStack(ItemAssignedKeyCardItem.block, (int) (1)).func_77973_b()) {
			// Repeats the same slot 1 lookup to keep the stack for the tag checks below.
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
			}.getItemStack((int) (1)));
			// Ownership means the entity's display name, as plain text, equals the KeycardOwner
			// tag; a card whose IsOriginal flag is true is refused even for its owner.
			if ((entity.func_145748_c_().getString()).equals(assignedKeycard.func_196082_o().func_74779_i("KeycardOwner"))
					&& assignedKeycard.func_196082_o().func_74767_n("IsOriginal")) {
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71053_j();
				// On the server the sound is broadcast at the block position with no player
				// excluded; on the client it plays locally at the exact coordinates. The block
				// position truncates toward zero, so x = -2.7 becomes -2.
				if (!world.func_201672_e().field_72995_K) {
					world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("numerical:keycard_wrong"))),
							SoundCategory.NEUTRAL, (float) 0.6, (float) 0.8);
				} else {
					world.func_201672_e().func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("numerical:keycard_wrong"))),
							SoundCategory.NEUTRAL, (float) 0.6, (float) 0.8, false);
				}
				// The message is sent only on the server, so a client run of this branch plays the
				// sound but shows no text.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7cOriginal keycards cannot be reset!")), (false));
			} else if ((entity.func_145748_c_().getString()).equals(assignedKeycard.func_196082_o().func_74779_i("KeycardOwner"))
					&& !assignedKeycard.func_196082_o().func_74767_n("IsOriginal")) {
				{
					// Reaching here means the owner matches and IsOriginal reads false, which
					// includes cards that lack that tag; the slot is first shrunk by one and
					// synced to the client.
					Entity _ent = entity;
					if (_ent instanceof ServerPlayerEntity) {
						Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
						if (_current instanceof Supplier) {
							Object invobj = ((Supplier) _current).get();
							if (invobj instanceof Map) {
								((Slot) ((Map) invobj).get((int) (1))).func_75209_a((int) (1));
								_current.func_75142_b();
							}
						}
					}
					// Then slot 1 is overwritten with a fresh blank keycard of count 1, so the
					// slot ends with one blank card whatever count the shrink left.
					if (entity instanceof PlayerEntity) {
						Container _current = ((PlayerEntity) entity).field_71070_bA;
						if (_current instanceof Supplier) {
							Object invobj = ((Supplier) _current).get();
							if (invobj instanceof Map) {
								ItemStack _setstack = new ItemStack(ItemBlankKeycardItem.block, (int) (1));
								_setstack.func_190920_e((int) (1));
								((Slot) ((Map) invobj).get((int) (1))).func_75215_d(_setstack);
								_current.func_75142_b();
							}
						}
					}
				}
				// The accept sound uses volume 0.8 and pitch 1, against 0.6 and 0.8 for the wrong
				// sound.
				if (!world.func_201672_e().field_72995_K) {
					world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("numerical:keycard_accept"))),
							SoundCategory.NEUTRAL, (float) 0.8, (float) 1);
				} else {
					world.func_201672_e().func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("numerical:keycard_accept"))),
							SoundCategory.NEUTRAL, (float) 0.8, (float) 1, false);
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7aKeycard successfully reset!")), (false));
			} else {
				// Owner mismatch plays the wrong sound and sends a message only; unlike the other
				// two refusals, the screen stays open.
				if (!world.func_201672_e().field_72995_K) {
					world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("numerical:keycard_wrong"))),
							SoundCategory.NEUTRAL, (float) 0.6, (float) 0.8);
				} else {
					world.func_201672_e().func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("numerical:keycard_wrong"))),
							SoundCategory.NEUTRAL, (float) 0.6, (float) 0.8, false);
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity)
							.func_146105_b(new StringTextComponent(("\u00A7cYou do not appear to be the owner of this keycard!")), (false));
			}
		} else {
			// Slot 1 held something other than an assigned keycard, such as an empty slot, another
			// item, or the empty result of a client-side lookup.
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("numerical:keycard_wrong"))),
						SoundCategory.NEUTRAL, (float) 0.6, (float) 0.8);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("numerical:keycard_wrong"))),
						SoundCategory.NEUTRAL, (float) 0.6, (float) 0.8, false);
			}
			// Here the screen is closed after the sound, while the original-card branch closes it
			// before.
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).func_71053_j();
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7cInsert an Assigned Keycard!")), (false));
		}
	}
}
