/*
 * Builds the mod's content at construction time. It puts six sound events in a map and constructs
 * each class that the mod file's scan data marks with ModElement.Tag and that extends ModElement
 * directly. It then sorts those elements by sortid and calls initElements on each, which fills the
 * supplier lists that NumericalMod reads during Forge's registry events. It also hands out network
 * message ids in call order.
 */
package net.ixvitor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Constructs every class of the mod's file that is marked {@link ModElement.Tag}, in the order of their sort ids, and
 * collects what they add for NumericalMod to register.
 */
public class NumericalModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<TileEntityType<?>>> tileEntityTypes = new ArrayList<>();
	public final List<Supplier<ContainerType<?>>> containerTypes = new ArrayList<>();
	public final Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();
	/**
	 * Next id for addNetworkMessage; starts at 0 and grows by one per call.
	 */
	private int messageID = 0;

	public NumericalModElements() {
		// Each sound is keyed and named by the same ResourceLocation, e.g. numerical:safe_error,
		// and registerSounds sets that key as its registry name.
		for (String sound : new String[]{"safe_error", "safe_correct", "close_safe_2", "open_safe", "keycard_wrong", "keycard_accept"})
			sounds.put(new ResourceLocation("numerical", sound), new SoundEvent(new ResourceLocation("numerical", sound)));
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("numerical").getFile().getScanResult();
			for (ModFileScanData.AnnotationData annotationData : modFileInfo.getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses are built, through a public constructor taking a
					// NumericalModElements; a subclass of a subclass is skipped.
					if (clazz.getSuperclass() == NumericalModElements.ModElement.class)
						elements.add((NumericalModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			// Any failure ends the whole scan, because the try wraps the loop, yet the elements
			// built so far are still sorted and initialised below.
			e.printStackTrace();
		}
		// Sorting comes before initElements so the lists fill in sortid order, e.g. NumericalBlock
		// with id 0 before BlockIronSafePasswordBlock with id 1.
		Collections.sort(elements);
		elements.forEach(NumericalModElements.ModElement::initElements);
	}

	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Ids follow call order, so both sides must add messages in the same order for an id to
		// mean the same message.
		NumericalMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final NumericalModElements elements;
		protected final int sortid;

		public ModElement(NumericalModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/** adds the element's blocks, items and other registry entries to the lists */
		public void initElements() {
		}

		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Ascending by sortid: ids 1 and 4 give -3, placing 1 first; equal ids give 0.
			return this.sortid - other.sortid;
		}
	}
}
