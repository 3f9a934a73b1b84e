/*
 * Registers the single tile entity type that all of the mod's blocks share, and defines
 * CustomBlock. Each CustomBlock constructor records the new block in a static list, so the type
 * can name every block as valid. When used, a CustomBlock opens its screen for a server player,
 * runs its procedure with a map of inputs, or both. CustomTileEntity adds nothing beyond taking
 * the shared type.
 */
package net.ixvitor.block;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;
import net.ixvitor.NumericalModElements;
import net.ixvitor.gui.NumericalGui;

/**
 * What the mod's blocks share: the block that, when used, opens its screen or runs its procedure, and the one tile
 * entity type, whose Forge data holds a safe's Password, Encrypted and CardID.
 */
@NumericalModElements.ModElement.Tag
public class NumericalBlock extends NumericalModElements.ModElement {
	/**
	 * Set only when the supplier below runs, and CustomTileEntity's constructor reads it, so tile
	 * entities can only be made after tile entity registration.
	 */
	public static TileEntityType<CustomTileEntity> tileEntityType;
	private static final List<Block> blocks = new ArrayList<>();

	public NumericalBlock(NumericalModElements instance) {
		super(instance, 0);
	}

	@Override
	public void initElements() {
		elements.tileEntityTypes.add(() -> {
			// Forge registers blocks before tile entity types, so by this call every block
			// supplier has run and each CustomBlock is already in blocks.
			tileEntityType = TileEntityType.Builder.create(CustomTileEntity::new, blocks.toArray(new Block[0])).build(null);
			return tileEntityType.setRegistryName(new ResourceLocation("numerical", "safe"));
		});
	}

	public static class CustomBlock extends Block {
		private final String title;
		private final NumericalGui.Kind gui;
		private final Consumer<Map<String, Object>> procedure;

		/** gui, opened when the block is used, or procedure, run when it is used, may be null */
		public CustomBlock(String name, String title, NumericalGui.Kind gui, Consumer<Map<String, Object>> procedure) {
			super(Block.Properties.create(Material.IRON));
			this.title = title;
			this.gui = gui;
			this.procedure = procedure;
			setRegistryName(new ResourceLocation("numerical", name));
			// Adding itself here is what makes this block valid for the shared tile entity type.
			blocks.add(this);
		}

		@Override
		public boolean hasTileEntity(BlockState state) {
			return true;
		}

		@Override
		public TileEntity createTileEntity(BlockState state, IBlockReader world) {
			return new CustomTileEntity();
		}

		@Override
		public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			// Only a ServerPlayerEntity gets the screen, so this branch is skipped on the client,
			// and NetworkHooks.openGui sends the opening to that player's client.
			if (gui != null && entity instanceof ServerPlayerEntity) {
				NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
					@Override
					public ITextComponent getDisplayName() {
						return new StringTextComponent(title);
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						// Here the server passes pos directly; on the client, Kind's factory reads
						// the position that openGui writes into the extra data.
						return new NumericalGui.GuiContainerMod(gui, id, pos);
					}
				}, pos);
			}
			// There is no side check here, so the procedure runs wherever this method is called,
			// and it runs even when a screen was opened above.
			if (procedure != null) {
				// The procedure reads its inputs by key: the player under entity, the three values
				// taken from pos under x, y and z, and the world.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", pos.func_177958_n());
				$_dependencies.put("y", pos.func_177956_o());
				$_dependencies.put("z", pos.func_177952_p());
				$_dependencies.put("world", world);
				procedure.accept($_dependencies);
			}
			// Always SUCCESS, even when the block has neither a screen nor a procedure.
			return ActionResultType.SUCCESS;
		}
	}

	public static class CustomTileEntity extends TileEntity {
		public CustomTileEntity() {
			super(tileEntityType);
		}
	}
}
