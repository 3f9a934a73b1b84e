// The stand-in's host: it plays Minecraft and Forge for a person at a terminal, and nothing more. It loads the mods
// on the class path as Forge would, makes one world and one player, and takes the player's actions as typed lines.
package console;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;

public class Console {
	/** the loaded mods by id; like the game, a process loads them once */
	public static final Map<String, Object> MODS = loadMods();
	public final World world = new World(false);
	public final ServerPlayerEntity player;

	public Console(String playerName) {
		player = new ServerPlayerEntity(world, playerName);
		// Here the client's player is the server's player object, whereas Minecraft's client holds
		// its own ClientPlayerEntity apart from the server's.
		Minecraft.func_71410_x().field_71439_g = player;
		Minecraft.func_71410_x().field_71462_r = null;
	}

	public static void main(String[] args) throws Exception {
		Console console = new Console(args.length > 0 ? args[0] : "Dev");
		System.out.println("Mods loaded: " + MODS.keySet() + ". Player " + console.player.func_145748_c_().getString() + " is in the world.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
			console.execute(line);
	}

	/** Finds each mods.toml on the class path, reads its classes' annotations and constructs its @Mod class, then fires the registry events and setup. */
	@SuppressWarnings("unchecked")
	private static Map<String, Object> loadMods() {
		try {
			ForgeRegistries.BLOCKS.register(Blocks.field_150350_a);
			ForgeRegistries.ITEMS.register(Items.field_190931_a);
			Map<String, Object> mods = new HashMap<>();
			for (URL toml : Collections.list(Console.class.getClassLoader().getResources("META-INF/mods.toml"))) {
				Config config;
				try (InputStream stream = toml.openStream()) {
					config = new TomlParser().parse(stream);
				}
				Path root = Paths.get(toml.toURI()).getParent().getParent();
				ModFile file = new ModFile(root);
				for (Config mod : (List<Config>) config.get("mods")) {
					String modId = mod.get("modId");
					ModList.get().add(modId, new ModFileInfo(file));
					for (ModFileScanData.AnnotationData annotation : file.getScanResult().getAnnotations())
						if (annotation.getAnnotationType().equals(Type.getType(Mod.class)) && modId.equals(annotation.getAnnotationData().get("value")))
							mods.put(modId, Class.forName(annotation.getClassType().getClassName()).getConstructor().newInstance());
				}
			}
			EventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
			bus.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
			bus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
			bus.post(new RegistryEvent.Register<>((Class<TileEntityType<?>>) (Class<?>) TileEntityType.class, ForgeRegistries.TILE_ENTITIES));
			bus.post(new RegistryEvent.Register<>((Class<ContainerType<?>>) (Class<?>) ContainerType.class, ForgeRegistries.CONTAINERS));
			bus.post(new RegistryEvent.Register<>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
			bus.post(new FMLClientSetupEvent());
			return mods;
		} catch (Exception e) {
			throw new IllegalStateException("Loading the mods failed", e);
		}
	}

	/** Carries out one typed line; a line it cannot carry out is answered with one line. */
	public void execute(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			switch (words[0]) {
				case "":
					break;
				case "place":
					Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(word(words, 1)));
					if (block == null)
						throw new IllegalArgumentException("unknown block: " + words[1]);
					world.func_180501_a(pos(words, 2), block.func_176223_P(), 3);
					break;
				case "give":
					fill(stack(words, 1), held -> player.field_71071_by.field_70462_a.set(player.field_71071_by.field_70461_c, held));
					break;
				case "data":
					TileEntity tileEntity = world.func_175625_s(pos(words, 1));
					if (tileEntity == null)
						throw new IllegalArgumentException("no tile entity at " + words[1] + " " + words[2] + " " + words[3]);
					putTags(tileEntity.getTileData(), words, 4);
					break;
				case "use":
					BlockPos pos = pos(words, 1);
					BlockState state = world.func_180495_p(pos);
					// The block is activated once, in the console's one world, whereas in
					// Minecraft a right-click on a block runs this on the client's world as well
					// as on the server's.
					state.func_177230_c().func_225533_a_(state, world, pos, player, Hand.MAIN_HAND,
							new BlockRayTraceResult(new Vec3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5), Direction.UP, pos, false));
					break;
				case "type":
					TextFieldWidget textField = widget(TextFieldWidget.class, null);
					textField.func_146180_a(line.trim().length() > 4 ? line.trim().substring(5) : "");
					break;
				case "press":
					widget(Button.class, line.trim().substring(5).trim()).onPress();
					break;
				case "put":
					Slot slot = slots().get(Integer.parseInt(word(words, 1)));
					if (slot == null)
						throw new IllegalArgumentException("no slot " + words[1]);
					fill("empty".equals(word(words, 2)) ? ItemStack.field_190927_a : stack(words, 2), slot::func_75215_d);
					break;
				case "show":
					BlockPos shownPos = pos(words, 1);
					TileEntity shown = world.func_175625_s(shownPos);
					System.out.println(world.func_180495_p(shownPos).func_177230_c().getRegistryName() + (shown == null ? "" : " " + shown.getTileData()));
					break;
				case "slots":
					slots().forEach((id, each) -> System.out.println("slot " + id + ": " + each.func_75211_c()));
					break;
				case "inventory":
					System.out.println("main hand: " + player.func_184614_ca());
					for (int i = 0; i < player.field_71071_by.field_70462_a.size(); i++)
						if (i != player.field_71071_by.field_70461_c && !player.field_71071_by.field_70462_a.get(i).func_190926_b())
							System.out.println("slot " + i + ": " + player.field_71071_by.field_70462_a.get(i));
					break;
				case "close":
					if (Minecraft.func_71410_x().field_71462_r == null)
						throw new IllegalArgumentException("no screen is open");
					player.func_71053_j();
					break;
				default:
					throw new IllegalArgumentException("unknown command: " + words[0]
							+ " (place, give, data, use, type, press, put, show, slots, inventory, close)");
			}
		} catch (IllegalArgumentException e) {
			System.out.println(e instanceof NumberFormatException ? "not a number: " + e.getMessage() : e.getMessage());
		}
	}

	private static String word(String[] words, int index) {
		if (index >= words.length)
			throw new IllegalArgumentException("missing word " + (index + 1) + " after " + words[0]);
		return words[index];
	}

	private static BlockPos pos(String[] words, int index) {
		return new BlockPos(Integer.parseInt(word(words, index)), Integer.parseInt(word(words, index + 1)), Integer.parseInt(word(words, index + 2)));
	}

	/** an item named by words[index], with the count (1 if none) and key=value tags after it */
	private static ItemStack stack(String[] words, int index) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(word(words, index)));
		if (item == null)
			throw new IllegalArgumentException("unknown item: " + words[index]);
		boolean counted = words.length > index + 1 && words[index + 1].matches("\\d+");
		ItemStack stack = new ItemStack(item, counted ? Integer.parseInt(words[index + 1]) : 1);
		if (words.length > index + (counted ? 2 : 1))
			putTags(stack.func_196082_o(), words, index + (counted ? 2 : 1));
		return stack;
	}

	/** sets what of the stack fits its item's stack size, as a slot or hand takes no more, and puts the rest back into the inventory */
	private void fill(ItemStack stack, Consumer<ItemStack> set) {
		ItemStack over = stack.split(Math.max(0, stack.func_190916_E() - stack.func_77973_b().func_77639_j()));
		set.accept(stack);
		player.field_71071_by.placeItemBackInInventory(world, over);
	}

	/** true/false is a boolean, a number a double, anything else a string */
	private static void putTags(CompoundNBT tags, String[] words, int from) {
		for (int i = from; i < words.length; i++) {
			String[] tag = words[i].split("=", 2);
			if (tag.length < 2)
				throw new IllegalArgumentException("not key=value: " + words[i]);
			if (tag[1].equals("true") || tag[1].equals("false"))
				tags.func_74757_a(tag[0], Boolean.parseBoolean(tag[1]));
			else if (tag[1].matches("-?\\d+(\\.\\d+)?"))
				tags.func_74780_a(tag[0], Double.parseDouble(tag[1]));
			else
				tags.func_74778_a(tag[0], tag[1]);
		}
	}

	private <T extends Widget> T widget(Class<T> type, String label) {
		Screen screen = Minecraft.func_71410_x().field_71462_r;
		if (screen == null)
			throw new IllegalArgumentException("no screen is open");
		for (Widget widget : screen.children())
			if (type.isInstance(widget) && (label == null || label.equals(widget.getMessage())))
				return type.cast(widget);
		throw new IllegalArgumentException(label == null ? "this screen has no text field" : "this screen has no button " + label);
	}

	@SuppressWarnings("unchecked")
	private Map<Integer, Slot> slots() {
		Object slots = player.field_71070_bA instanceof Supplier ? ((Supplier<?>) player.field_71070_bA).get() : null;
		if (!(slots instanceof Map))
			throw new IllegalArgumentException("no container with slots is open");
		return (Map<Integer, Slot>) slots;
	}
}
