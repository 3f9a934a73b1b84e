/*
 * Closes an unlocked safe at a given position. It first checks its inputs, then notifies
 * neighbours, plays a closing sound and closes the player's open screen. It then swaps whichever
 * of six unlocked safe blocks sits there for its locked counterpart, keeping every block-state
 * property both blocks share and moving the tile entity's saved data into the new block's tile
 * entity. Each branch re-reads the block, so the checks run in order and each sees what the
 * earlier ones left. The password branches also activate the freshly locked block as if the player
 * clicked it, while the keycard branches only send a chat message.
 */
package net.ixvitor.procedures;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.IProperty;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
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
import net.ixvitor.block.BlockDiamondSafePasswordLockedBlock;
import net.ixvitor.block.BlockDiamondSafePasswordUnlockedBlock;
import net.ixvitor.block.BlockGoldenSafeKeycardLockedBlock;
import net.ixvitor.block.BlockGoldenSafeKeycardUnlockedBlock;
import net.ixvitor.block.BlockGoldenSafePasswordLockedBlock;
import net.ixvitor.block.BlockGoldenSafePasswordUnlockedBlock;
import net.ixvitor.block.BlockIronSafeKeycardLockedBlock;
import net.ixvitor.block.BlockIronSafeKeycardUnlockedBlock;
import net.ixvitor.block.BlockIronSafePasswordLockedBlock;
import net.ixvitor.block.BlockIronSafePasswordUnlockedBlock;

@NumericalModElements.ModElement.Tag
public class SafeUnlockedCloseProcedure extends NumericalModElements.ModElement {
	/**
	 * Hands the mod instance and a fixed number to the superclass; nothing else happens when the
	 * element is built.
	 */
	public SafeUnlockedCloseProcedure(NumericalModElements instance) {
		super(instance, 29);
	}

	/**
	 * Takes its inputs from a map keyed "entity", "x", "y", "z" and "world". It returns nothing,
	 * and every effect lands on the world and the player.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key prints an error before returning, while a key that is present with a null
		// value returns silently; either way nothing else runs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure SafeUnlockedClose!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure SafeUnlockedClose!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure SafeUnlockedClose!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure SafeUnlockedClose!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure SafeUnlockedClose!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or Double, and any other type makes the cast
		// throw ClassCastException. The later casts to int truncate toward zero, so x = -3.7
		// becomes block -3, not -4.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Neighbours are notified before the swap, using the block still present at the position.
		if (world instanceof World)
			((World) world).func_201672_e().func_195593_d(new BlockPos((int) x, (int) y, (int) z),
					(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c());
		// On the server the sound is sent with a null player so nearby players hear it. On the
		// client it plays only locally, with no distance delay. Both use volume 0.4 and pitch 1.
		if (!world.func_201672_e().field_72995_K) {
			world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("numerical:close_safe_2")), SoundCategory.NEUTRAL, 0.4f, 1f);
		} else {
			world.func_201672_e().func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:close_safe_2")),
					SoundCategory.NEUTRAL, 0.4f, 1f, false);
		}
		// The screen is closed first, so any container view of the safe is shut before its block
		// and tile entity are replaced.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_71053_j();
		// Blocks are compared through each block's default state, so any variant of the unlocked
		// iron password safe matches whatever its properties are.
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == BlockIronSafePasswordUnlockedBlock.block
				.func_176223_P().func_177230_c()) {
			{
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				// Starts from the locked block's default state and copies values from the current
				// state onto it.
				BlockState _bs = BlockIronSafePasswordLockedBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(pos);
				// carry over the properties both states share
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					// Properties are matched by name rather than by object, because the two blocks
					// hold separate property instances. A facing value, for example, survives only
					// if the locked block also defines a property of that name; otherwise it is
					// skipped.
					IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_bs.func_196959_b(_property))
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
				}
				// The tile entity's data is saved and the old tile entity removed before the block
				// is replaced, so its contents can be loaded into the new one.
				TileEntity _te = world.func_175625_s(pos);
				CompoundNBT _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new CompoundNBT());
					_te.func_145843_s();
				}
				// Flag 3 both updates neighbours and sends the change to clients.
				world.func_180501_a(pos, _bs, 3);
				if (_bnbt != null) {
					// Reads back whatever tile entity the locked block created; if the block has
					// none, the saved data is dropped.
					_te = world.func_175625_s(pos);
					if (_te != null) {
						try {
							// Any exception while loading the old data is swallowed, leaving the
							// new tile entity in whatever state it had.
							_te.func_145839_a(_bnbt);
						} catch (Exception ignored) {
						}
					}
				}
			}
			// The message goes out only when the player's own world is server side, so it appears
			// once instead of again from a client run. The false argument puts it in chat rather
			// than the action bar. The prefix is a colour formatting code.
			if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.field_72995_K))
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76" + "Iron Safe closed"), (false));
			// Simulates a main-hand click on the top face of the now-locked block, with the hit
			// point at the block's minimum corner. This passes control to that block's own
			// activation code, whose effects later checks will see.
			if ((entity instanceof PlayerEntity) && (world instanceof World))
				(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c().func_225533_a_(
						(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))), ((World) world).func_201672_e(),
						new BlockPos((int) x, (int) y, (int) z), (PlayerEntity) entity, Hand.MAIN_HAND,
						BlockRayTraceResult.func_216352_a(new Vec3d((int) x, (int) y, (int) z), Direction.UP,
								new BlockPos((int) x, (int) y, (int) z)));
		}
		// Handles the golden password safe the same way as the iron one. Because the state is read
		// again here, this matches only if the block still at the position is the golden unlocked
		// one.
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == BlockGoldenSafePasswordUnlockedBlock.block
				.func_176223_P().func_177230_c()) {
			{
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				// The golden locked block is the target, with properties and tile data carried
				// over as in the iron branch.
				BlockState _bs = BlockGoldenSafePasswordLockedBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(pos);
				// carry over the properties both states share
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_bs.func_196959_b(_property))
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
				}
				TileEntity _te = world.func_175625_s(pos);
				CompoundNBT _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new CompoundNBT());
					_te.func_145843_s();
				}
				world.func_180501_a(pos, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(pos);
					if (_te != null) {
						try {
							_te.func_145839_a(_bnbt);
						} catch (Exception ignored) {
						}
					}
				}
			}
			if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.field_72995_K))
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76" + "Golden Safe closed"), (false));
			// The same simulated top-face click, aimed at the golden locked block that now
			// occupies the position.
			if ((entity instanceof PlayerEntity) && (world instanceof World))
				(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c().func_225533_a_(
						(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))), ((World) world).func_201672_e(),
						new BlockPos((int) x, (int) y, (int) z), (PlayerEntity) entity, Hand.MAIN_HAND,
						BlockRayTraceResult.func_216352_a(new Vec3d((int) x, (int) y, (int) z), Direction.UP,
								new BlockPos((int) x, (int) y, (int) z)));
		}
		// Handles the diamond password safe, including the simulated click, in the same order as
		// the other two password branches.
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == BlockDiamondSafePasswordUnlockedBlock.block
				.func_176223_P().func_177230_c()) {
			{
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = BlockDiamondSafePasswordLockedBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(pos);
				// carry over the properties both states share
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_bs.func_196959_b(_property))
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
				}
				TileEntity _te = world.func_175625_s(pos);
				CompoundNBT _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new CompoundNBT());
					_te.func_145843_s();
				}
				// Swaps in the diamond locked state with flag 3 after its old tile entity has been
				// saved and removed.
				world.func_180501_a(pos, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(pos);
					if (_te != null) {
						try {
							_te.func_145839_a(_bnbt);
						} catch (Exception ignored) {
						}
					}
				}
			}
			if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.field_72995_K))
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76" + "Diamond Safe closed"), (false));
			if ((entity instanceof PlayerEntity) && (world instanceof World))
				(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c().func_225533_a_(
						(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))), ((World) world).func_201672_e(),
						new BlockPos((int) x, (int) y, (int) z), (PlayerEntity) entity, Hand.MAIN_HAND,
						BlockRayTraceResult.func_216352_a(new Vec3d((int) x, (int) y, (int) z), Direction.UP,
								new BlockPos((int) x, (int) y, (int) z)));
		}
		// The keycard branches do the same property and tile-entity transfer but stop after the
		// chat message, with no simulated click.
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == BlockIronSafeKeycardUnlockedBlock.block
				.func_176223_P().func_177230_c()) {
			{
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				// The iron keycard safe maps only to the iron keycard locked block, never to a
				// password variant.
				BlockState _bs = BlockIronSafeKeycardLockedBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(pos);
				// carry over the properties both states share
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_bs.func_196959_b(_property))
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
				}
				TileEntity _te = world.func_175625_s(pos);
				CompoundNBT _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new CompoundNBT());
					_te.func_145843_s();
				}
				// The swap runs with flag 3 once the old tile data has been captured, as in the
				// password branches.
				world.func_180501_a(pos, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(pos);
					if (_te != null) {
						try {
							_te.func_145839_a(_bnbt);
						} catch (Exception ignored) {
						}
					}
				}
			}
			if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.field_72995_K))
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76" + "Iron Safe closed"), (false));
		}
		// Handles the golden keycard safe; the match again depends on the freshly read block, not
		// on earlier branches having failed.
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == BlockGoldenSafeKeycardUnlockedBlock.block
				.func_176223_P().func_177230_c()) {
			{
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = BlockGoldenSafeKeycardLockedBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(pos);
				// carry over the properties both states share
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_bs.func_196959_b(_property))
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
				}
				TileEntity _te = world.func_175625_s(pos);
				CompoundNBT _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new CompoundNBT());
					_te.func_145843_s();
				}
				// Writes the golden keycard locked state, then restores the saved tile data if the
				// new block has a tile entity.
				world.func_180501_a(pos, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(pos);
					if (_te != null) {
						try {
							_te.func_145839_a(_bnbt);
						} catch (Exception ignored) {
						}
					}
				}
			}
			if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.field_72995_K))
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76" + "Golden Safe closed"), (false));
		}
		// Handles the diamond keycard safe, the last of the six checks. If no branch matched, the
		// method ends with only the notification, sound and screen close done.
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == BlockDiamondSafeKeycardUnlockedBlock.block
				.func_176223_P().func_177230_c()) {
			{
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = BlockDiamondSafeKeycardLockedBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(pos);
				// carry over the properties both states share
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_bs.func_196959_b(_property))
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
				}
				TileEntity _te = world.func_175625_s(pos);
				CompoundNBT _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new CompoundNBT());
					_te.func_145843_s();
				}
				// Writes the diamond keycard locked state before the saved data is read back into
				// the new tile entity.
				world.func_180501_a(pos, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(pos);
					if (_te != null) {
						try {
							_te.func_145839_a(_bnbt);
						} catch (Exception ignored) {
						}
					}
				}
			}
			// Sends the same server-side chat text as the diamond password branch.
			if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.field_72995_K))
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76" + "Diamond Safe closed"), (false));
		}
	}
}
