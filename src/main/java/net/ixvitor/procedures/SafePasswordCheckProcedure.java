/*
 * Checks a password typed into a safe's screen against the password stored on the safe block, then
 * reacts to the result. The caller passes the entity, the screen's widget map, the block
 * coordinates and the world in one dependency map, and a missing entry stops the run. The block at
 * the position selects one of three safe tiers (iron, golden or diamond), and each tier reads its
 * own text field from the widget map. On a match the locked block is swapped for its unlocked
 * tier, keeping state properties and tile data; the new block is then activated for the player and
 * two sounds play. On a mismatch the player's screen closes, a chat message says whether the entry
 * was empty or wrong, and an error sound plays.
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
import net.ixvitor.block.BlockDiamondSafePasswordLockedBlock;
import net.ixvitor.block.BlockDiamondSafePasswordUnlockedBlock;
import net.ixvitor.block.BlockGoldenSafePasswordLockedBlock;
import net.ixvitor.block.BlockGoldenSafePasswordUnlockedBlock;
import net.ixvitor.block.BlockIronSafePasswordLockedBlock;
import net.ixvitor.block.BlockIronSafePasswordUnlockedBlock;

/**
 * Holds no fields. executeProcedure is static and takes everything it needs from its argument map.
 */
@NumericalModElements.ModElement.Tag
public class SafePasswordCheckProcedure extends NumericalModElements.ModElement {
	public SafePasswordCheckProcedure(NumericalModElements instance) {
		// Hands the shared element instance and this element's fixed number to the base
		// constructor; nothing else is set up here.
		super(instance, 28);
	}

	/**
	 * Expects the keys entity, guistate, x, y, z and world. Each is checked in that order before
	 * any cast, so a call missing one returns before touching the world.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs an error naming the dependency. A key that is present but holds null
		// returns silently without logging. In both cases nothing after this point runs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure SafePasswordCheck!");
			return;
		}
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				System.err.println("Failed to load dependency guistate for procedure SafePasswordCheck!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure SafePasswordCheck!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure SafePasswordCheck!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure SafePasswordCheck!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure SafePasswordCheck!");
			return;
		}
		// The casts assume the caller's types: guistate must be a HashMap from widget names to
		// widgets and world must be an IWorld, otherwise a ClassCastException is thrown here.
		Entity entity = (Entity) dependencies.get("entity");
		HashMap guistate = (HashMap) dependencies.get("guistate");
		// A coordinate may arrive boxed as Integer or Double. An Integer is unboxed and widened;
		// anything else is cast to double, so a Float or Long would throw. Every later BlockPos
		// truncates toward zero with (int), so x = -3.5 becomes -3, not the -4 that flooring would
		// give.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The three tier checks are separate ifs, not else-ifs, and each compares blocks rather
		// than whole states, so any facing or other property value still matches. After a
		// successful unlock the block here is the unlocked safe, which matches none of the later
		// locked-block comparisons.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == BlockIronSafePasswordLockedBlock.block
				.func_176223_P().func_177230_c()) {
			// The anonymous objects only wrap lookups inline. This one reads the iron safe's text
			// field from guistate and falls back to an empty string when that widget is not in the
			// map.
			if ((new Object() {
				public String getText() {
					TextFieldWidget textField = (TextFieldWidget) guistate.get("text:BlockIronSafeCheckCode");
					if (textField != null)
						return textField.func_146179_b();
					return "";
				}
			}.getText()).equals(new Object() {
				// Reads the string stored under the given tag in the extra data of the tile entity
				// at the position, and yields an empty string when there is no tile entity. The
				// comparison uses equals, so case and any surrounding spaces must match exactly.
				public String getValue(BlockPos pos, String tag) {
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null)
						return tileEntity.getTileData().func_74779_i(tag);
					return "";
				}
			}.getValue(new BlockPos((int) x, (int) y, (int) z), "Password"))) {
				{
					// swap to the unlocked block, keeping matching properties and tile data
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// Starts from the unlocked block's default state, and the loop below
					// overwrites it with values from the old state. A property such as a facing
					// therefore keeps its value across the swap.
					BlockState _bs = BlockIronSafePasswordUnlockedBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					// Properties are matched by name, not by object, because the two blocks own
					// separate property instances. A property the unlocked block lacks is skipped,
					// and one only the unlocked block has keeps its default value.
					for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_bs.func_196959_b(_property))
							_bs = _bs.func_206870_a(_property, entry.getValue());
					}
					// The old tile entity is saved into a fresh compound and removed before the
					// block is replaced, so its data can be handed to whatever tile entity the new
					// block creates.
					TileEntity _te = world.func_175625_s(_bp);
					CompoundNBT _bnbt = null;
					if (_te != null) {
						_bnbt = _te.func_189515_b(new CompoundNBT());
						_te.func_145843_s();
					}
					// Flag 3 combines the neighbour-update and client-sync flags, so clients see
					// the new block right away.
					world.func_180501_a(_bp, _bs, 3);
					// Data is loaded only when there was an old tile entity and the new block
					// created one. An exception while loading is caught and dropped, leaving the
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
				// Chat messages are sent only when the entity's world is not the client side, so
				// the text appears once. The false argument sends it to chat rather than to the
				// action bar.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§aPassword accepted, Iron Safe opened!"), (false));
				// Runs the new block's right-click handling for this player, as if the top face
				// were clicked with the main hand at the block's corner coordinates. The World
				// check is needed because the handler takes a World, not an IWorld.
				if (entity instanceof PlayerEntity && world instanceof World) {
					BlockPos _bp1 = new BlockPos((int) x, (int) y, (int) z);
					// The state is fetched again here, so the handler belongs to the unlocked
					// block just placed, not to the locked one tested above.
					world.func_180495_p(_bp1).func_177230_c().func_225533_a_(world.func_180495_p(_bp1), world.func_201672_e(), _bp1,
							(PlayerEntity) entity, Hand.MAIN_HAND,
							BlockRayTraceResult.func_216352_a(new Vec3d(_bp1.func_177958_n(), _bp1.func_177956_o(), _bp1.func_177952_p()),
									Direction.UP, _bp1));
				}
				// On the server the sound plays with no excluded player, so everyone nearby hears
				// it. On the client it plays locally at the raw double coordinates with no
				// distance delay. Volume is 0.3 and pitch 0.7.
				if (!world.func_201672_e().field_72995_K)
					world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("numerical:safe_correct")), SoundCategory.NEUTRAL, (float) 0.3, (float) 0.7);
				else
					world.func_201672_e().func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_correct")), SoundCategory.NEUTRAL,
							(float) 0.3, (float) 0.7, false);
				// The opening sound follows the acceptance sound with the same server/client
				// split, louder at volume 0.6 and pitch 0.8.
				if (!world.func_201672_e().field_72995_K)
					world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:open_safe")), SoundCategory.NEUTRAL, (float) 0.6,
							(float) 0.8);
				else
					world.func_201672_e().func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:open_safe")), SoundCategory.NEUTRAL, (float) 0.6,
							(float) 0.8, false);
			}
			// Both mismatch checks read the text field and the stored value again instead of
			// reusing the earlier result. Together with the match branch they split on equals and
			// on emptiness, so for unchanged values exactly one of the three branches runs.
			if (!(new Object() {
						public String getText() {
							TextFieldWidget textField = (TextFieldWidget) guistate.get("text:BlockIronSafeCheckCode");
							if (textField != null)
								return textField.func_146179_b();
							return "";
						}
					}.getText())
					.equals(new Object() {
						public String getValue(BlockPos pos, String tag) {
							TileEntity tileEntity = world.func_175625_s(pos);
							if (tileEntity != null)
								return tileEntity.getTileData().func_74779_i(tag);
							return "";
						}
					}.getValue(new BlockPos((int) x, (int) y, (int) z), "Password"))
					&& (new Object() {
						public String getText() {
							TextFieldWidget textField = (TextFieldWidget) guistate.get("text:BlockIronSafeCheckCode");
							if (textField != null)
								return textField.func_146179_b();
							return "";
						}
					}.getText()).equals("")) {
				// The screen closes before the message and sound, so the player has to reopen the
				// safe to try again.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71053_j();
				// This branch covers an empty entry that differs from the stored password. A text
				// field missing from guistate also lands here, because it reads as empty.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§6Insert a password"), (false));
				// The error sound, at volume 0.4 and pitch 1, is shared by the empty-entry and
				// wrong-entry branches of every tier.
				if (!world.func_201672_e().field_72995_K)
					world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_error")), SoundCategory.NEUTRAL, (float) 0.4,
							(float) 1);
				else
					world.func_201672_e().func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_error")), SoundCategory.NEUTRAL,
							(float) 0.4, (float) 1, false);
			}
			// A non-empty entry that differs from the stored value counts as wrong. For example,
			// with 1234 stored, typing 1243 lands here, while typing nothing lands in the branch
			// above.
			if (!(new Object() {
				public String getText() {
					TextFieldWidget textField = (TextFieldWidget) guistate.get("text:BlockIronSafeCheckCode");
					if (textField != null)
						return textField.func_146179_b();
					return "";
				}
			}.getText())
					.equals(new Object() {
						public String getValue(BlockPos pos, String tag) {
							TileEntity tileEntity = world.func_175625_s(pos);
							if (tileEntity != null)
								return tileEntity.getTileData().func_74779_i(tag);
							return "";
						}
					}.getValue(new BlockPos((int) x, (int) y, (int) z), "Password"))
					&& !(new Object() {
						public String getText() {
							TextFieldWidget textField = (TextFieldWidget) guistate.get("text:BlockIronSafeCheckCode");
							if (textField != null)
								return textField.func_146179_b();
							return "";
						}
					}.getText()).equals("")) {
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71053_j();
				// As elsewhere, only the non-client side sends the red incorrect-password line.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§cPassword incorrect!"), (false));
				if (!world.func_201672_e().field_72995_K)
					world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_error")), SoundCategory.NEUTRAL, (float) 0.4,
							(float) 1);
				else
					world.func_201672_e().func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_error")), SoundCategory.NEUTRAL,
							(float) 0.4, (float) 1, false);
			}
		}
		// The golden tier repeats the iron logic exactly. It differs only in the locked and
		// unlocked block classes, the guistate key and the chat text, so a change to one tier
		// usually needs the same change in the other two.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == BlockGoldenSafePasswordLockedBlock.block
				.func_176223_P().func_177230_c()) {
			if ((new Object() {
				public String getText() {
					// A golden safe reads only its own key; text typed into an iron or diamond
					// field is ignored here.
					TextFieldWidget textField = (TextFieldWidget) guistate.get("text:BlockGoldenSafeCheckCode");
					if (textField != null)
						return textField.func_146179_b();
					return "";
				}
			}.getText()).equals(new Object() {
				public String getValue(BlockPos pos, String tag) {
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null)
						return tileEntity.getTileData().func_74779_i(tag);
					return "";
				}
			}.getValue(new BlockPos((int) x, (int) y, (int) z), "Password"))) {
				{
					// swap to the unlocked block, keeping matching properties and tile data
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// The target state is the unlocked golden safe. Property copying and the tile
					// data handoff below work as in the iron branch.
					BlockState _bs = BlockGoldenSafePasswordUnlockedBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_bs.func_196959_b(_property))
							_bs = _bs.func_206870_a(_property, entry.getValue());
					}
					TileEntity _te = world.func_175625_s(_bp);
					CompoundNBT _bnbt = null;
					if (_te != null) {
						_bnbt = _te.func_189515_b(new CompoundNBT());
						_te.func_145843_s();
					}
					// The same combined update and sync flags are used as in the iron swap.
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
				// The accept message names the golden tier; the activation and sounds that follow
				// match the iron branch.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§aPassword accepted, Golden Safe opened!"), (false));
				if (entity instanceof PlayerEntity && world instanceof World) {
					BlockPos _bp1 = new BlockPos((int) x, (int) y, (int) z);
					world.func_180495_p(_bp1).func_177230_c().func_225533_a_(world.func_180495_p(_bp1), world.func_201672_e(), _bp1,
							(PlayerEntity) entity, Hand.MAIN_HAND,
							BlockRayTraceResult.func_216352_a(new Vec3d(_bp1.func_177958_n(), _bp1.func_177956_o(), _bp1.func_177952_p()),
									Direction.UP, _bp1));
				}
				if (!world.func_201672_e().field_72995_K)
					world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("numerical:safe_correct")), SoundCategory.NEUTRAL, (float) 0.3, (float) 0.7);
				else
					world.func_201672_e().func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_correct")), SoundCategory.NEUTRAL,
							(float) 0.3, (float) 0.7, false);
				if (!world.func_201672_e().field_72995_K)
					world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:open_safe")), SoundCategory.NEUTRAL, (float) 0.6,
							(float) 0.8);
				else
					world.func_201672_e().func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:open_safe")), SoundCategory.NEUTRAL, (float) 0.6,
							(float) 0.8, false);
			}
			// The empty-entry branch for the golden tier re-reads the golden field twice: once for
			// the comparison and once for the emptiness test.
			if (!(new Object() {
						public String getText() {
							TextFieldWidget textField = (TextFieldWidget) guistate.get("text:BlockGoldenSafeCheckCode");
							if (textField != null)
								return textField.func_146179_b();
							return "";
						}
					}.getText())
					.equals(new Object() {
						public String getValue(BlockPos pos, String tag) {
							TileEntity tileEntity = world.func_175625_s(pos);
							if (tileEntity != null)
								return tileEntity.getTileData().func_74779_i(tag);
							return "";
						}
					}.getValue(new BlockPos((int) x, (int) y, (int) z), "Password"))
					&& (new Object() {
						public String getText() {
							TextFieldWidget textField = (TextFieldWidget) guistate.get("text:BlockGoldenSafeCheckCode");
							if (textField != null)
								return textField.func_146179_b();
							return "";
						}
					}.getText()).equals("")) {
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71053_j();
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§6Insert a password"), (false));
				if (!world.func_201672_e().field_72995_K)
					world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_error")), SoundCategory.NEUTRAL, (float) 0.4,
							(float) 1);
				else
					world.func_201672_e().func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_error")), SoundCategory.NEUTRAL,
							(float) 0.4, (float) 1, false);
			}
			// The wrong-entry branch for the golden tier needs both a mismatch and a non-empty
			// field.
			if (!(new Object() {
				public String getText() {
					TextFieldWidget textField = (TextFieldWidget) guistate.get("text:BlockGoldenSafeCheckCode");
					if (textField != null)
						return textField.func_146179_b();
					return "";
				}
			}.getText())
					.equals(new Object() {
						public String getValue(BlockPos pos, String tag) {
							TileEntity tileEntity = world.func_175625_s(pos);
							if (tileEntity != null)
								return tileEntity.getTileData().func_74779_i(tag);
							return "";
						}
					}.getValue(new BlockPos((int) x, (int) y, (int) z), "Password"))
					&& !(new Object() {
						public String getText() {
							TextFieldWidget textField = (TextFieldWidget) guistate.get("text:BlockGoldenSafeCheckCode");
							if (textField != null)
								return textField.func_146179_b();
							return "";
						}
					}.getText()).equals("")) {
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71053_j();
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§cPassword incorrect!"), (false));
				if (!world.func_201672_e().field_72995_K)
					world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_error")), SoundCategory.NEUTRAL, (float) 0.4,
							(float) 1);
				else
					world.func_201672_e().func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_error")), SoundCategory.NEUTRAL,
							(float) 0.4, (float) 1, false);
			}
		}
		// The diamond tier is checked last. A block that is none of the three locked safes falls
		// through every tier, and the call then changes nothing.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == BlockDiamondSafePasswordLockedBlock.block
				.func_176223_P().func_177230_c()) {
			if ((new Object() {
				public String getText() {
					// Diamond safes read their own field, text:BlockDiamondSafeCheckCode.
					TextFieldWidget textField = (TextFieldWidget) guistate.get("text:BlockDiamondSafeCheckCode");
					if (textField != null)
						return textField.func_146179_b();
					return "";
				}
			}.getText()).equals(new Object() {
				public String getValue(BlockPos pos, String tag) {
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null)
						return tileEntity.getTileData().func_74779_i(tag);
					return "";
				}
			}.getValue(new BlockPos((int) x, (int) y, (int) z), "Password"))) {
				{
					// swap to the unlocked block, keeping matching properties and tile data
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// The target state is the unlocked diamond safe, with properties copied by
					// name as in the other tiers.
					BlockState _bs = BlockDiamondSafePasswordUnlockedBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_bs.func_196959_b(_property))
							_bs = _bs.func_206870_a(_property, entry.getValue());
					}
					// The diamond safe's tile data is saved, the old tile entity removed, and the
					// data reloaded after the swap, in the same order as the other tiers.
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
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§aPassword accepted, Diamond Safe opened!"), (false));
				if (entity instanceof PlayerEntity && world instanceof World) {
					BlockPos _bp1 = new BlockPos((int) x, (int) y, (int) z);
					// The unlocked diamond block is activated for the player as if its top face
					// were clicked, the same as the other tiers after unlocking.
					world.func_180495_p(_bp1).func_177230_c().func_225533_a_(world.func_180495_p(_bp1), world.func_201672_e(), _bp1,
							(PlayerEntity) entity, Hand.MAIN_HAND,
							BlockRayTraceResult.func_216352_a(new Vec3d(_bp1.func_177958_n(), _bp1.func_177956_o(), _bp1.func_177952_p()),
									Direction.UP, _bp1));
				}
				if (!world.func_201672_e().field_72995_K)
					world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("numerical:safe_correct")), SoundCategory.NEUTRAL, (float) 0.3, (float) 0.7);
				else
					world.func_201672_e().func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_correct")), SoundCategory.NEUTRAL,
							(float) 0.3, (float) 0.7, false);
				if (!world.func_201672_e().field_72995_K)
					world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:open_safe")), SoundCategory.NEUTRAL, (float) 0.6,
							(float) 0.8);
				else
					world.func_201672_e().func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:open_safe")), SoundCategory.NEUTRAL, (float) 0.6,
							(float) 0.8, false);
			}
			// The empty-entry check for diamond safes closes the screen and asks for a password.
			if (!(new Object() {
						public String getText() {
							TextFieldWidget textField = (TextFieldWidget) guistate.get("text:BlockDiamondSafeCheckCode");
							if (textField != null)
								return textField.func_146179_b();
							return "";
						}
					}.getText())
					.equals(new Object() {
						public String getValue(BlockPos pos, String tag) {
							TileEntity tileEntity = world.func_175625_s(pos);
							if (tileEntity != null)
								return tileEntity.getTileData().func_74779_i(tag);
							return "";
						}
					}.getValue(new BlockPos((int) x, (int) y, (int) z), "Password"))
					&& (new Object() {
						public String getText() {
							TextFieldWidget textField = (TextFieldWidget) guistate.get("text:BlockDiamondSafeCheckCode");
							if (textField != null)
								return textField.func_146179_b();
							return "";
						}
					}.getText()).equals("")) {
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71053_j();
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§6Insert a password"), (false));
				if (!world.func_201672_e().field_72995_K)
					world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_error")), SoundCategory.NEUTRAL, (float) 0.4,
							(float) 1);
				else
					world.func_201672_e().func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_error")), SoundCategory.NEUTRAL,
							(float) 0.4, (float) 1, false);
			}
			// The wrong-entry check for diamond safes requires a non-empty field that differs from
			// the stored value.
			if (!(new Object() {
				public String getText() {
					TextFieldWidget textField = (TextFieldWidget) guistate.get("text:BlockDiamondSafeCheckCode");
					if (textField != null)
						return textField.func_146179_b();
					return "";
				}
			}.getText())
					.equals(new Object() {
						public String getValue(BlockPos pos, String tag) {
							TileEntity tileEntity = world.func_175625_s(pos);
							if (tileEntity != null)
								return tileEntity.getTileData().func_74779_i(tag);
							return "";
						}
					}.getValue(new BlockPos((int) x, (int) y, (int) z), "Password"))
					&& !(new Object() {
						public String getText() {
							TextFieldWidget textField = (TextFieldWidget) guistate.get("text:BlockDiamondSafeCheckCode");
							if (textField != null)
								return textField.func_146179_b();
							return "";
						}
					}.getText()).equals("")) {
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71053_j();
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§cPassword incorrect!"), (false));
				// The final error sound is played with the same server/client split as every other
				// sound in this procedure.
				if (!world.func_201672_e().field_72995_K)
					world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_error")), SoundCategory.NEUTRAL, (float) 0.4,
							(float) 1);
				else
					world.func_201672_e().func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("numerical:safe_error")), SoundCategory.NEUTRAL,
							(float) 0.4, (float) 1, false);
			}
		}
	}
}
