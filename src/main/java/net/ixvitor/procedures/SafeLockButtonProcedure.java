/*
 * Turns the text typed into a safe's create-password field into a locked safe. After checking that
 * all six dependencies are present, it compares the block at (x, y, z) with the iron, golden and
 * diamond password safe blocks in turn. On a match it reads that safe's text field out of
 * guistate. An empty entry or one under 3 characters gets a red chat message and an error sound.
 * With 3 or more characters it plays two sounds, replaces the block with its locked counterpart
 * while carrying over shared properties and tile entity data, calls the new block's func_225533_a_
 * for the player, and writes the text as "Password" and true as "Encrypted" into the tile entity's
 * data; each safe test re-reads the block, so a later test sees whatever an earlier branch placed
 * there.
 */
package net.ixvitor.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.client.gui.widget.TextFieldWidget;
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
import net.ixvitor.block.BlockDiamondSafePasswordBlock;
import net.ixvitor.block.BlockDiamondSafePasswordLockedBlock;
import net.ixvitor.block.BlockGoldenSafePasswordBlock;
import net.ixvitor.block.BlockGoldenSafePasswordLockedBlock;
import net.ixvitor.block.BlockIronSafePasswordBlock;
import net.ixvitor.block.BlockIronSafePasswordLockedBlock;

@NumericalModElements.ModElement.Tag
public class SafeLockButtonProcedure extends NumericalModElements.ModElement {
	/**
	 * Passes the mod instance and the value 30 to the NumericalModElements base constructor
	 * unchanged.
	 */
	public SafeLockButtonProcedure(NumericalModElements instance) {
		super(instance, 30);
	}

	/**
	 * Entry point fed a map keyed "entity", "guistate", "x", "y", "z" and "world"; it returns
	 * nothing, and its effects go only to the world, the tile entity data and the player.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each key is checked in order and a null value ends the call; the error line is printed
		// only when the key is missing, so a key that is present but mapped to null returns
		// silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure SafeLockButton!");
			return;
		}
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				System.err.println("Failed to load dependency guistate for procedure SafeLockButton!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure SafeLockButton!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure SafeLockButton!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure SafeLockButton!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure SafeLockButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// guistate is used as a raw map: its values are looked up by "text:" keys and cast to
		// TextFieldWidget, so any other kind of value stored under one of those keys would fail
		// the cast.
		HashMap guistate = (HashMap) dependencies.get("guistate");
		// Coordinates may arrive boxed as Integer or Double; an Integer is widened, anything else
		// is unboxed as Double, so another boxed type such as Long throws ClassCastException here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		
		{
			// The int casts truncate toward zero, so x = -3.7 addresses block -3, not -4; every
			// BlockPos below is built the same way, keeping all reads and writes on one block.
			if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == BlockIronSafePasswordBlock.block.func_176223_P().func_177230_c()) {
				// Each anonymous getText re-reads the field at the moment it runs; a widget
				// missing from guistate reads as "", which sends it down the empty-password path.
				if ((new Object() {
					public String getText() {
						TextFieldWidget textField = (TextFieldWidget) guistate.get("text:BlockIronSafeCreateCode");
						if (textField != null)
							return textField.func_146179_b();
						return "";
					}
				}.getText()).equals("")) {
					// func_71053_j is called on a player entity in every outcome, before the
					// message on the error paths and after the block swap on success; non-player
					// entities get neither the call nor a message.
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_71053_j();
					if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7cChosen password cannot be empty!")), (false));
					// Sound playback branches on the same flag: when it is false the positional
					// call with a null player is used, otherwise the local call on the World with
					// false as its last argument; every sound below follows this pattern.
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_error")), SoundCategory.NEUTRAL, (float) 0.4, (float) 1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_error")), SoundCategory.NEUTRAL, (float) 0.4, (float) 1,
								false);
					}
				}
				// Excludes the empty string so an empty entry triggers only the first error; for
				// example "ab" (length 2) lands here while "" does not.
				if (!(new Object() {
					public String getText() {
						TextFieldWidget textField = (TextFieldWidget) guistate.get("text:BlockIronSafeCreateCode");
						if (textField != null)
							return textField.func_146179_b();
						return "";
					}
				}.getText()).equals("") && (new Object() {
					public String getText() {
						TextFieldWidget textField = (TextFieldWidget) guistate.get("text:BlockIronSafeCreateCode");
						if (textField != null)
							return textField.func_146179_b();
						return "";
					}
				}.getText()).length() < 3) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_71053_j();
					if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7cChoose a password of 3 characters or more!")), (false));
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_error")), SoundCategory.NEUTRAL, (float) 0.4, (float) 1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_error")), SoundCategory.NEUTRAL, (float) 0.4, (float) 1,
								false);
					}
				}
				// Together the three tests route every input to exactly one path: "" to the first,
				// one or two characters to the second, and three or more, e.g. "abc", to this
				// success path.
				if ((new Object() {
					public String getText() {
						TextFieldWidget textField = (TextFieldWidget) guistate.get("text:BlockIronSafeCreateCode");
						if (textField != null)
							return textField.func_146179_b();
						return "";
					}
				}.getText()).length() >= 3) {
					// safe_correct is played before close_safe_2, both at the safe's position; the
					// success path plays no error sound.
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_correct")), SoundCategory.NEUTRAL, (float) 0.3, (float) 0.7);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_correct")), SoundCategory.NEUTRAL, (float) 0.3, (float) 0.7,
								false);
					}
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:close_safe_2")), SoundCategory.NEUTRAL, (float) 0.4, (float) 1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:close_safe_2")), SoundCategory.NEUTRAL, (float) 0.4, (float) 1,
								false);
					}
					// swap to the locked block, carrying over matching properties and tile entity data
					{
						BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
						BlockState _bs = BlockIronSafePasswordLockedBlock.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						// Copies each property of the old state onto the locked block's default
						// state by name, and only when the locked block's state has that property;
						// a property the locked block lacks is dropped, and one only the locked
						// block has keeps its default value.
						for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_bs.func_196959_b(_property))
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						}
						// The old tile entity's data is saved into a fresh CompoundNBT and
						// func_145843_s is called on it before the new state is placed, so the
						// saved copy is the only link between the old and new tile entities.
						TileEntity _te = world.func_175625_s(_bp);
						CompoundNBT _bnbt = null;
						if (_te != null) {
							_bnbt = _te.func_189515_b(new CompoundNBT());
							_te.func_145843_s();
						}
						// The locked state is set with flag 3 only after the old data has been
						// saved, so that data can be reloaded into whatever tile entity exists at
						// the position afterwards.
						world.func_180501_a(_bp, _bs, 3);
						// Reloading needs both saved data and a tile entity at the position after
						// the swap; any exception while reading the data is swallowed, leaving the
						// new tile entity as it was created.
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
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_71053_j();
					// Runs only for a player and a World; it re-reads the block at the position,
					// now the locked block, and calls its func_225533_a_ with the main hand. This
					// happens before "Password" and "Encrypted" are written below, so that handler
					// sees the tile data as carried over from the old safe.
					if (entity instanceof PlayerEntity && world instanceof World) {
						BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
						// The hit vector is the block's integer corner, not its centre: BlockPos
						// (10, 64, -5) gives Vec3d (10.0, 64.0, -5.0), with face UP.
						world.func_180495_p(_pos).func_177230_c().func_225533_a_(world.func_180495_p(_pos), world.func_201672_e(), _pos, (PlayerEntity) entity, Hand.MAIN_HAND,
								BlockRayTraceResult.func_216352_a(new Vec3d(_pos.func_177958_n(), _pos.func_177956_o(), _pos.func_177952_p()), Direction.UP, _pos));
					}
					// Stores the field text under "Password" in the tile entity's getTileData only
					// when field_72995_K is false and a tile entity exists; func_184138_a is then
					// called with the same state as both old and new, flag 3.
					if (!world.func_201672_e().field_72995_K) {
						BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("Password", ((new Object() {
								public String getText() {
									TextFieldWidget textField = (TextFieldWidget) guistate.get("text:BlockIronSafeCreateCode");
									if (textField != null)
										return textField.func_146179_b();
									return "";
								}
							}.getText())));
						world.func_201672_e().func_184138_a(_bp, _bs, _bs, 3);
					}
					// Fetches the tile entity and state afresh and sets "Encrypted" to true under
					// the same flag and null checks as the password write.
					if (!world.func_201672_e().field_72995_K) {
						BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a("Encrypted", ((true)));
						world.func_201672_e().func_184138_a(_bp, _bs, _bs, 3);
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7aPassword successfully created!")), (false));
				}
			}
		}
		{
			// Tested after the iron branch has run, against the block now at the position; this
			// branch mirrors the iron one but reads "text:BlockGoldenSafeCreateCode".
			if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == BlockGoldenSafePasswordBlock.block.func_176223_P().func_177230_c()) {
				if ((new Object() {
					public String getText() {
						TextFieldWidget textField = (TextFieldWidget) guistate.get("text:BlockGoldenSafeCreateCode");
						if (textField != null)
							return textField.func_146179_b();
						return "";
					}
				}.getText()).equals("")) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_71053_j();
					if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7cChosen password cannot be empty!")), (false));
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_error")), SoundCategory.NEUTRAL, (float) 0.4, (float) 1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_error")), SoundCategory.NEUTRAL, (float) 0.4, (float) 1,
								false);
					}
				}
				if (!(new Object() {
					public String getText() {
						TextFieldWidget textField = (TextFieldWidget) guistate.get("text:BlockGoldenSafeCreateCode");
						if (textField != null)
							return textField.func_146179_b();
						return "";
					}
				}.getText()).equals("") && (new Object() {
					public String getText() {
						TextFieldWidget textField = (TextFieldWidget) guistate.get("text:BlockGoldenSafeCreateCode");
						if (textField != null)
							return textField.func_146179_b();
						return "";
					}
				}.getText()).length() < 3) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_71053_j();
					if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7cChoose a password of 3 characters or more!")), (false));
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_error")), SoundCategory.NEUTRAL, (float) 0.4, (float) 1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_error")), SoundCategory.NEUTRAL, (float) 0.4, (float) 1,
								false);
					}
				}
				if ((new Object() {
					public String getText() {
						TextFieldWidget textField = (TextFieldWidget) guistate.get("text:BlockGoldenSafeCreateCode");
						if (textField != null)
							return textField.func_146179_b();
						return "";
					}
				}.getText()).length() >= 3) {
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_correct")), SoundCategory.NEUTRAL, (float) 0.3, (float) 0.7);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_correct")), SoundCategory.NEUTRAL, (float) 0.3, (float) 0.7,
								false);
					}
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:close_safe_2")), SoundCategory.NEUTRAL, (float) 0.4, (float) 1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:close_safe_2")), SoundCategory.NEUTRAL, (float) 0.4, (float) 1,
								false);
					}
					// swap to the locked block, carrying over matching properties and tile entity data
					{
						BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
						// The golden safe becomes BlockGoldenSafePasswordLockedBlock; property
						// copying and data reload follow the same rules as the iron swap.
						BlockState _bs = BlockGoldenSafePasswordLockedBlock.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_bs.func_196959_b(_property))
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						}
						TileEntity _te = world.func_175625_s(_bp);
						CompoundNBT _bnbt = null;
						if (_te != null) {
							_bnbt = _te.func_189515_b(new CompoundNBT());
							_te.func_145843_s();
						}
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
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_71053_j();
					// On the golden path this calls the handler of the locked golden block just
					// placed, again before the password is stored.
					if (entity instanceof PlayerEntity && world instanceof World) {
						BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
						world.func_180495_p(_pos).func_177230_c().func_225533_a_(world.func_180495_p(_pos), world.func_201672_e(), _pos, (PlayerEntity) entity, Hand.MAIN_HAND,
								BlockRayTraceResult.func_216352_a(new Vec3d(_pos.func_177958_n(), _pos.func_177956_o(), _pos.func_177952_p()), Direction.UP, _pos));
					}
					if (!world.func_201672_e().field_72995_K) {
						BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("Password", ((new Object() {
								public String getText() {
									TextFieldWidget textField = (TextFieldWidget) guistate.get("text:BlockGoldenSafeCreateCode");
									if (textField != null)
										return textField.func_146179_b();
									return "";
								}
							}.getText())));
						world.func_201672_e().func_184138_a(_bp, _bs, _bs, 3);
					}
					if (!world.func_201672_e().field_72995_K) {
						BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a("Encrypted", ((true)));
						world.func_201672_e().func_184138_a(_bp, _bs, _bs, 3);
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7aPassword successfully created!")), (false));
				}
			}
		}
		{
			// The diamond test runs last and reads "text:BlockDiamondSafeCreateCode"; its steps
			// match the iron branch one for one.
			if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == BlockDiamondSafePasswordBlock.block.func_176223_P().func_177230_c()) {
				if ((new Object() {
					public String getText() {
						TextFieldWidget textField = (TextFieldWidget) guistate.get("text:BlockDiamondSafeCreateCode");
						if (textField != null)
							return textField.func_146179_b();
						return "";
					}
				}.getText()).equals("")) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_71053_j();
					if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7cChosen password cannot be empty!")), (false));
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_error")), SoundCategory.NEUTRAL, (float) 0.4, (float) 1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_error")), SoundCategory.NEUTRAL, (float) 0.4, (float) 1,
								false);
					}
				}
				if (!(new Object() {
					public String getText() {
						TextFieldWidget textField = (TextFieldWidget) guistate.get("text:BlockDiamondSafeCreateCode");
						if (textField != null)
							return textField.func_146179_b();
						return "";
					}
				}.getText()).equals("") && (new Object() {
					public String getText() {
						TextFieldWidget textField = (TextFieldWidget) guistate.get("text:BlockDiamondSafeCreateCode");
						if (textField != null)
							return textField.func_146179_b();
						return "";
					}
				}.getText()).length() < 3) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_71053_j();
					if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7cChoose a password of 3 characters or more!")), (false));
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_error")), SoundCategory.NEUTRAL, (float) 0.4, (float) 1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_error")), SoundCategory.NEUTRAL, (float) 0.4, (float) 1,
								false);
					}
				}
				if ((new Object() {
					public String getText() {
						TextFieldWidget textField = (TextFieldWidget) guistate.get("text:BlockDiamondSafeCreateCode");
						if (textField != null)
							return textField.func_146179_b();
						return "";
					}
				}.getText()).length() >= 3) {
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_correct")), SoundCategory.NEUTRAL, (float) 0.3, (float) 0.7);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_correct")), SoundCategory.NEUTRAL, (float) 0.3, (float) 0.7,
								false);
					}
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:close_safe_2")), SoundCategory.NEUTRAL, (float) 0.4, (float) 1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:close_safe_2")), SoundCategory.NEUTRAL, (float) 0.4, (float) 1,
								false);
					}
					// swap to the locked block, carrying over matching properties and tile entity data
					{
						BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
						// The diamond safe is swapped to BlockDiamondSafePasswordLockedBlock.
						BlockState _bs = BlockDiamondSafePasswordLockedBlock.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_bs.func_196959_b(_property))
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						}
						TileEntity _te = world.func_175625_s(_bp);
						CompoundNBT _bnbt = null;
						if (_te != null) {
							_bnbt = _te.func_189515_b(new CompoundNBT());
							_te.func_145843_s();
						}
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
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_71053_j();
					if (entity instanceof PlayerEntity && world instanceof World) {
						BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
						world.func_180495_p(_pos).func_177230_c().func_225533_a_(world.func_180495_p(_pos), world.func_201672_e(), _pos, (PlayerEntity) entity, Hand.MAIN_HAND,
								BlockRayTraceResult.func_216352_a(new Vec3d(_pos.func_177958_n(), _pos.func_177956_o(), _pos.func_177952_p()), Direction.UP, _pos));
					}
					if (!world.func_201672_e().field_72995_K) {
						BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						// The stored diamond password comes from the diamond text field, the same
						// key the length checks used.
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("Password", ((new Object() {
								public String getText() {
									TextFieldWidget textField = (TextFieldWidget) guistate.get("text:BlockDiamondSafeCreateCode");
									if (textField != null)
										return textField.func_146179_b();
									return "";
								}
							}.getText())));
						world.func_201672_e().func_184138_a(_bp, _bs, _bs, 3);
					}
					if (!world.func_201672_e().field_72995_K) {
						BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a("Encrypted", ((true)));
						world.func_201672_e().func_184138_a(_bp, _bs, _bs, 3);
					}
					// Last step of the procedure; a position matching none of the three safe
					// blocks leaves the world and the player untouched.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7aPassword successfully created!")), (false));
				}
			}
		}
	}
}
