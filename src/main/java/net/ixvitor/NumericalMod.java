/*
 * Sets up the mod. Building NumericalModElements scans, constructs and initialises every tagged
 * element. This class is registered on the mod event bus and answers Forge's client setup and
 * registry events. It either passes each event to the elements, or calls each collected supplier
 * and registers what it returns. Registration therefore relies on the lists being filled in the
 * constructor, before any event arrives.
 */
package net.ixvitor;

import net.minecraft.block.Block;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/** What Forge constructs: it hands the elements' registry entries to Forge's registry events. */
@Mod("numerical")
public class NumericalMod {
	/**
	 * A peer must report exactly this string, on either side, for the channel to accept it; the
	 * two equals checks below compare against it.
	 */
	private static final String PROTOCOL_VERSION = "1";
	/** the channel GUI buttons send their messages to the server on */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("numerical", "numerical"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public NumericalModElements elements;

	public NumericalMod() {
		elements = new NumericalModElements();
		// register(this) subscribes the instance methods marked @SubscribeEvent, which is why
		// elements is built on the line above first.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		elements.elements.forEach(element -> element.clientLoad(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Each supplier is called only here, so this is where the blocks are constructed; the item
		// suppliers later read the static block fields these calls set.
		elements.blocks.forEach(block -> event.getRegistry().register(block.get()));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		elements.items.forEach(item -> event.getRegistry().register(item.get()));
	}

	@SubscribeEvent
	public void registerTileEntities(RegistryEvent.Register<TileEntityType<?>> event) {
		elements.tileEntityTypes.forEach(type -> event.getRegistry().register(type.get()));
	}

	@SubscribeEvent
	public void registerContainers(RegistryEvent.Register<ContainerType<?>> event) {
		elements.containerTypes.forEach(type -> event.getRegistry().register(type.get()));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		elements.registerSounds(event);
	}
}
