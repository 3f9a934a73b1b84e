/*
 * Handles a player or other entity using an assigned keycard on a keycard safe. If the held item
 * is that keycard and the block at the given position is the iron, golden or diamond locked safe,
 * the card is matched against the safe. The card's stored safe_x, safe_y and safe_z must equal the
 * position, and its CardID must equal the safe tile entity's CardID. On a match, the block becomes
 * the unlocked variant with its properties and tile data kept, success sounds play, the player
 * gets a green message, and the new block is activated for them. On a mismatch, a red message and
 * an error sound follow instead.
 */
package net.ixvitor.procedures;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.IProperty;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.ixvitor.NumericalModElements;
import net.ixvitor.block.BlockDiamondSafeKeycardLockedBlock;
import net.ixvitor.block.BlockDiamondSafeKeycardUnlockedBlock;
import net.ixvitor.block.BlockGoldenSafeKeycardLockedBlock;
import net.ixvitor.block.BlockGoldenSafeKeycardUnlockedBlock;
import net.ixvitor.block.BlockIronSafeKeycardLockedBlock;
import net.ixvitor.block.BlockIronSafeKeycardUnlockedBlock;
import net.ixvitor.item.ItemAssignedKeyCardItem;

/**
 * Mod element wrapper whose only behaviour is the static executeProcedure; the constructor
 * registers it with the element container, passing the number 46 as given.
 */
@NumericalModElements.ModElement.Tag
public class SafeValidateKeycardProcedure extends NumericalModElements.ModElement {
	public SafeValidateKeycardProcedure(NumericalModElements instance) {
		super(instance, 46);
	}

	/**
	 * Expects the keys entity, x, y, z and world; any missing or null value ends the call before
	 * anything is read or changed.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key present with a null value returns silently; only an absent key prints the error
		// line.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure SafeValidateKeycard!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure SafeValidateKeycard!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure SafeValidateKeycard!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure SafeValidateKeycard!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure SafeValidateKeycard!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or Double, so an Integer 10 is unboxed and
		// widened to 10.0 while a Double 10.5 stays 10.5; any other type would fail the double
		// cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Compares only the item type of the main-hand stack, so stack size and tag are ignored
		// here; a non-living entity is treated as holding the empty stack and so never passes.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemAssignedKeyCardItem.block, (int) (1)).func_77973_b())) {
			// Block positions truncate toward zero, so x = -3.7 checks block -3, while the card
			// comparisons below use the untruncated double.
			if ((world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z))).func_177230_c() == BlockIronSafeKeycardLockedBlock.block.func_176223_P().func_177230_c())) {
				// The card's tag is fetched or created on each read, and a missing safe_x, safe_y,
				// safe_z or CardID reads as 0.0; all four comparisons must hold, and evaluation
				// stops at the first mismatch.
				if ((((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_196082_o().func_74769_h("safe_x") == x)
						&& ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_196082_o().func_74769_h("safe_y") == y)
						&& ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_196082_o().func_74769_h("safe_z") == z)
						&& (new Object() {
					// Reads a double from the tile entity's custom data at the position, returning
					// -1 when there is no tile entity.
					public double getValue(BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74769_h(tag);
						return -1;
					}
				}.getValue(new BlockPos((int) (x), (int) (y), (int) (z)), "CardID") == (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_196082_o()
						.func_74769_h("CardID")))) {
					{
						// Swap to the unlocked block, keeping matching properties and tile entity data
						BlockPos _bp = new BlockPos((int) (x), (int) (y), (int) (z));
						// Starts from the unlocked block's default state and then copies over
						// every property the old state has that the new block also defines, so for
						// example a shared facing property is carried across.
						BlockState _bs = BlockIronSafeKeycardUnlockedBlock.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							// Properties are looked up by name on the new block, because the old
							// block's property objects belong to a different block.
							IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							// Properties the unlocked block lacks are skipped, since setting a
							// foreign property on a state throws.
							if (_bs.func_196959_b(_property))
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						}
						// Tile data is saved and the old tile entity removed before the block is
						// replaced, so the CardID checked above survives the swap.
						TileEntity _te = world.func_175625_s(_bp);
						CompoundNBT _bnbt = null;
						if (_te != null) {
							_bnbt = _te.func_189515_b(new CompoundNBT());
							_te.func_145843_s();
						}
						// Flag 3 both notifies neighbours and sends the change to clients.
						world.func_180501_a(_bp, _bs, 3);
						if (_bnbt != null) {
							// The tile entity is fetched again because setting the block creates a
							// fresh one; if the unlocked block has none, the saved data is
							// dropped.
							_te = world.func_175625_s(_bp);
							if (_te != null) {
								try {
									// Any exception while loading the saved data into the new tile
									// entity is swallowed, leaving its default contents.
									_te.func_145839_a(_bnbt);
								} catch (Exception ignored) {
								}
							}
						}
					}
					// On the server the sound is played with no excluded player so nearby clients
					// hear it; on the client it is played locally at the raw coordinates without
					// distance delay.
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(null, new BlockPos((int) (x), (int) (y), (int) (z)), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_correct")),
								SoundCategory.NEUTRAL, (float) 0.3, (float) 0.7);
					} else {
						world.func_201672_e().func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_correct")),
								SoundCategory.NEUTRAL, (float) 0.3, (float) 0.7, false);
					}
					// Second sound after the acceptance tone, louder at volume 0.6 and pitch 0.8.
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(null, new BlockPos((int) (x), (int) (y), (int) (z)), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:open_safe")),
								SoundCategory.NEUTRAL, (float) 0.6, (float) 0.8);
					} else {
						world.func_201672_e().func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:open_safe")),
								SoundCategory.NEUTRAL, (float) 0.6, (float) 0.8, false);
					}
					// The message is sent only when the entity's own world is server-side, and
					// false shows it in chat rather than above the hotbar.
					if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7aKeycard accepted, Iron Safe opened!"), (false));
					// Runs the activation handler of the block now at the position, which after
					// the swap is the unlocked safe, as if the player used the main hand on it
					// facing up.
					if ((entity instanceof PlayerEntity) && (world instanceof World)) {
						BlockPos _bp = new BlockPos((int) (x), (int) (y), (int) (z));
						// The block state is read again here so the handler receives the unlocked
						// state just placed, not the locked one.
						world.func_180495_p(_bp).func_177230_c()
								.func_225533_a_(world.func_180495_p(_bp), world.func_201672_e(), _bp, (PlayerEntity) entity, Hand.MAIN_HAND,
										BlockRayTraceResult.func_216352_a(new Vec3d(_bp.func_177958_n(), _bp.func_177956_o(), _bp.func_177952_p()),
												Direction.UP, _bp));
					}
				} else {
					// Reached when the keycard item matches but its stored position or CardID does
					// not; nothing in the world is changed.
					if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7cKeycard invalid!"), (false));
					// Error tone at volume 0.4 and pitch 1, chosen server-side or client-side in
					// the same way as the success sounds.
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(null, new BlockPos((int) (x), (int) (y), (int) (z)), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_error")),
								SoundCategory.NEUTRAL, (float) 0.4, (float) 1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_error")),
								SoundCategory.NEUTRAL, (float) 0.4, (float) 1, false);
					}
				}
			}
			// The block is read again after the iron branch, so a safe just unlocked there no
			// longer matches this golden locked check; the three branches are independent if
			// checks, not else-if.
			if ((world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z))).func_177230_c() == BlockGoldenSafeKeycardLockedBlock.block.func_176223_P().func_177230_c())) {
				// Same four-way card check as for the iron safe: stored coordinates equal to the
				// raw x, y, z and a CardID equal to the one in this safe's tile data.
				if ((((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_196082_o().func_74769_h("safe_x") == x)
						&& ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_196082_o().func_74769_h("safe_y") == y)
						&& ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_196082_o().func_74769_h("safe_z") == z)
						&& (new Object() {
					// Same lookup as the iron branch; a missing tile entity yields -1.
					public double getValue(BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74769_h(tag);
						return -1;
					}
				}.getValue(new BlockPos((int) (x), (int) (y), (int) (z)), "CardID") == (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_196082_o()
						.func_74769_h("CardID")))) {
					{
						// Swap to the unlocked block, keeping matching properties and tile entity data
						BlockPos _bp = new BlockPos((int) (x), (int) (y), (int) (z));
						// Golden unlocked default state, adjusted below with the locked block's
						// shared properties.
						BlockState _bs = BlockGoldenSafeKeycardUnlockedBlock.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_bs.func_196959_b(_property))
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						}
						// Preserves the tile data across the swap so the golden safe keeps its
						// stored CardID.
						TileEntity _te = world.func_175625_s(_bp);
						CompoundNBT _bnbt = null;
						if (_te != null) {
							_bnbt = _te.func_189515_b(new CompoundNBT());
							_te.func_145843_s();
						}
						// Replaces the locked golden safe with the unlocked one, with neighbour
						// updates and client sync.
						world.func_180501_a(_bp, _bs, 3);
						if (_bnbt != null) {
							_te = world.func_175625_s(_bp);
							if (_te != null) {
								try {
									_te.func_145839_a(_bnbt);
								} catch (Exception ignored) {
								}
							}
						}
					}
					// Success tones for the golden safe, with the same volumes and pitches as the
					// iron branch.
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(null, new BlockPos((int) (x), (int) (y), (int) (z)), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_correct")),
								SoundCategory.NEUTRAL, (float) 0.3, (float) 0.7);
					} else {
						world.func_201672_e().func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_correct")),
								SoundCategory.NEUTRAL, (float) 0.3, (float) 0.7, false);
					}
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(null, new BlockPos((int) (x), (int) (y), (int) (z)), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:open_safe")),
								SoundCategory.NEUTRAL, (float) 0.6, (float) 0.8);
					} else {
						world.func_201672_e().func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:open_safe")),
								SoundCategory.NEUTRAL, (float) 0.6, (float) 0.8, false);
					}
					// Chat message only from the server side, so a client-side call shows no
					// duplicate text.
					if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7aKeycard accepted, Golden Safe opened!"), (false));
					// Activation needs a full World and a player; another IWorld type or a
					// non-player entity skips it.
					if ((entity instanceof PlayerEntity) && (world instanceof World)) {
						BlockPos _bp = new BlockPos((int) (x), (int) (y), (int) (z));
						world.func_180495_p(_bp).func_177230_c()
								.func_225533_a_(world.func_180495_p(_bp), world.func_201672_e(), _bp, (PlayerEntity) entity, Hand.MAIN_HAND,
										BlockRayTraceResult.func_216352_a(new Vec3d(_bp.func_177958_n(), _bp.func_177956_o(), _bp.func_177952_p()),
												Direction.UP, _bp));
					}
				} else {
					// Golden safe rejected: the card's coordinates or CardID differ from this
					// safe.
					if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7cKeycard invalid!"), (false));
					// Error tone played in the same way as for the iron safe.
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(null, new BlockPos((int) (x), (int) (y), (int) (z)), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_error")),
								SoundCategory.NEUTRAL, (float) 0.4, (float) 1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_error")),
								SoundCategory.NEUTRAL, (float) 0.4, (float) 1, false);
					}
				}
			}
			// Diamond locked check, again reading the current block so an earlier branch's swap is
			// seen.
			if ((world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z))).func_177230_c() == BlockDiamondSafeKeycardLockedBlock.block.func_176223_P().func_177230_c())) {
				// Identical card validation; a card tagged for another position fails even when
				// its CardID matches.
				if ((((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_196082_o().func_74769_h("safe_x") == x)
						&& ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_196082_o().func_74769_h("safe_y") == y)
						&& ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_196082_o().func_74769_h("safe_z") == z)
						&& (new Object() {
					// Returns the safe's stored CardID, or -1 without a tile entity.
					public double getValue(BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74769_h(tag);
						return -1;
					}
				}.getValue(new BlockPos((int) (x), (int) (y), (int) (z)), "CardID") == (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_196082_o()
						.func_74769_h("CardID")))) {
					{
						// Swap to the unlocked block, keeping matching properties and tile entity data
						BlockPos _bp = new BlockPos((int) (x), (int) (y), (int) (z));
						// Diamond unlocked default state, then shared properties are copied from
						// the locked state.
						BlockState _bs = BlockDiamondSafeKeycardUnlockedBlock.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_bs.func_196959_b(_property))
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						}
						// Saves and removes the old tile entity before placing the new block, as
						// in the other branches.
						TileEntity _te = world.func_175625_s(_bp);
						CompoundNBT _bnbt = null;
						if (_te != null) {
							_bnbt = _te.func_189515_b(new CompoundNBT());
							_te.func_145843_s();
						}
						// Places the unlocked diamond safe with flag 3.
						world.func_180501_a(_bp, _bs, 3);
						if (_bnbt != null) {
							_te = world.func_175625_s(_bp);
							if (_te != null) {
								try {
									_te.func_145839_a(_bnbt);
								} catch (Exception ignored) {
								}
							}
						}
					}
					// Plays the acceptance tone, heard by nearby players when run on the server.
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(null, new BlockPos((int) (x), (int) (y), (int) (z)), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_correct")),
								SoundCategory.NEUTRAL, (float) 0.3, (float) 0.7);
					} else {
						world.func_201672_e().func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_correct")),
								SoundCategory.NEUTRAL, (float) 0.3, (float) 0.7, false);
					}
					// Plays the opening sound at volume 0.6 and pitch 0.8.
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(null, new BlockPos((int) (x), (int) (y), (int) (z)), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:open_safe")),
								SoundCategory.NEUTRAL, (float) 0.6, (float) 0.8);
					} else {
						world.func_201672_e().func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:open_safe")),
								SoundCategory.NEUTRAL, (float) 0.6, (float) 0.8, false);
					}
					// Green confirmation for the diamond safe, server side only.
					if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7aKeycard accepted, Diamond Safe opened!"), (false));
					// Activates the new diamond safe for the player through the main hand, using a
					// hit result at the block's minimum corner facing up.
					if ((entity instanceof PlayerEntity) && (world instanceof World)) {
						BlockPos _bp = new BlockPos((int) (x), (int) (y), (int) (z));
						world.func_180495_p(_bp).func_177230_c()
								.func_225533_a_(world.func_180495_p(_bp), world.func_201672_e(), _bp, (PlayerEntity) entity, Hand.MAIN_HAND,
										BlockRayTraceResult.func_216352_a(new Vec3d(_bp.func_177958_n(), _bp.func_177956_o(), _bp.func_177952_p()),
												Direction.UP, _bp));
					}
				} else {
					// Diamond safe rejected, with a red chat message and the error sound, leaving
					// the block locked.
					if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7cKeycard invalid!"), (false));
					// Error sound chosen by side, as in the other two branches.
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(null, new BlockPos((int) (x), (int) (y), (int) (z)), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_error")),
								SoundCategory.NEUTRAL, (float) 0.4, (float) 1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_error")),
								SoundCategory.NEUTRAL, (float) 0.4, (float) 1, false);
					}
				}
			}
		}
	}
}
