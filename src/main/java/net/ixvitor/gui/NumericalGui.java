/*
 * Defines the mod's eight screen kinds and wires them through Forge. Each Kind owns a
 * ContainerType built at class load. The constructor adds those types to the container list and
 * registers ButtonPressedMessage, and clientLoad binds each type to GuiWindow. A click sends the
 * button's index and the container's position to the server. There the handler finds the player's
 * open GuiContainerMod and runs the procedure at that index in its kind, with the guistate that
 * GuiWindow filled.
 */
package net.ixvitor.gui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.ixvitor.NumericalMod;
import net.ixvitor.NumericalModElements;
import net.ixvitor.procedures.SafeLockButtonProcedure;
import net.ixvitor.procedures.SafePasswordCheckProcedure;
import net.ixvitor.procedures.SafeUnlockedCloseProcedure;
import net.ixvitor.procedures.TerminalCloneProcedure;
import net.ixvitor.procedures.TerminalResetProcedure;

/**
 * The mod's screens. Each Kind is one screen opened at a block: a container with item slots 1 to n, an optional text
 * field that the screen puts into the kind's guistate, and buttons whose messages run a procedure on the server.
 */
@NumericalModElements.ModElement.Tag
public class NumericalGui extends NumericalModElements.ModElement {
	public static final Kind IRON_SAFE_CREATE = createPassword("Iron");
	public static final Kind GOLDEN_SAFE_CREATE = createPassword("Golden");
	public static final Kind DIAMOND_SAFE_CREATE = createPassword("Diamond");
	public static final Kind IRON_SAFE_CHECK = checkPassword("Iron");
	public static final Kind GOLDEN_SAFE_CHECK = checkPassword("Golden");
	public static final Kind DIAMOND_SAFE_CHECK = checkPassword("Diamond");
	/**
	 * No text field and no slots; its one button, id 0, runs SafeUnlockedCloseProcedure.
	 */
	public static final Kind SAFE_UNLOCKED = new Kind("safe_unlocked", null, 0).button("Close", SafeUnlockedCloseProcedure::executeProcedure);
	/**
	 * Three slots and no text field; button 0 is Clone and button 1 is Reset, the ids following
	 * the order of the button calls.
	 */
	public static final Kind KEYCARD_TERMINAL = new Kind("keycard_terminal", null, 3).button("Clone", TerminalCloneProcedure::executeProcedure)
			.button("Reset", TerminalResetProcedure::executeProcedure);
	/**
	 * Only kinds listed here get their container type registered and a screen bound in clientLoad.
	 */
	private static final Kind[] KINDS = {IRON_SAFE_CREATE, GOLDEN_SAFE_CREATE, DIAMOND_SAFE_CREATE, IRON_SAFE_CHECK, GOLDEN_SAFE_CHECK,
			DIAMOND_SAFE_CHECK, SAFE_UNLOCKED, KEYCARD_TERMINAL};

	public NumericalGui(NumericalModElements instance) {
		super(instance, 19);
		// Added in the constructor, before sorting, so this message's id depends on when this
		// element is built among those that add messages.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		// Each supplier returns the type its kind built at class load, so registration creates
		// nothing new.
		for (Kind kind : KINDS)
			elements.containerTypes.add(() -> kind.containerType);
	}

	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client, as FMLClientSetupEvent does; GuiWindow::new is the screen
		// factory for every kind.
		for (Kind kind : KINDS)
			ScreenManager.registerFactory(kind.containerType, GuiWindow::new);
	}

	/** the screen that sets the password of a new safe, e.g. its field under "text:BlockIronSafeCreateCode" */
	private static Kind createPassword(String material) {
		// E.g. Iron gives the container type numerical:iron_safe_create with one Lock button.
		return new Kind(material.toLowerCase() + "_safe_create", "text:Block" + material + "SafeCreateCode", 0).button("Lock",
				SafeLockButtonProcedure::executeProcedure);
	}

	/** the screen that asks a locked safe's password, e.g. its field under "text:BlockIronSafeCheckCode" */
	private static Kind checkPassword(String material) {
		// E.g. Golden gives numerical:golden_safe_check with one Unlock button.
		return new Kind(material.toLowerCase() + "_safe_check", "text:Block" + material + "SafeCheckCode", 0).button("Unlock",
				SafePasswordCheckProcedure::executeProcedure);
	}

	public static class Kind {
		/** the open screen's widgets by name, as the procedures read them */
		public final HashMap<String, Object> guistate = new HashMap<>();
		/**
		 * Made in the constructor, so it exists before registration, and its factory hands this
		 * kind to every container it creates.
		 */
		public final ContainerType<GuiContainerMod> containerType;
		private final String textField;
		private final int slots;
		private final List<String> buttons = new ArrayList<>();
		private final List<Consumer<Map<String, Object>>> procedures = new ArrayList<>();

		private Kind(String name, String textField, int slots) {
			this.textField = textField;
			this.slots = slots;
			// The client-side factory: it reads the block position from the extra data that
			// NetworkHooks.openGui sent.
			this.containerType = IForgeContainerType.create((id, inventory, extraData) -> new GuiContainerMod(this, id, extraData.func_179259_c()));
			containerType.setRegistryName(new ResourceLocation("numerical", name));
		}

		/**
		 * Label and procedure go in at the same index, which is the button id that GuiWindow sends
		 * and handleButtonAction looks up.
		 */
		private Kind button(String label, Consumer<Map<String, Object>> procedure) {
			buttons.add(label);
			procedures.add(procedure);
			return this;
		}

		private void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
			// Ids outside the list are ignored, e.g. id 2 on KEYCARD_TERMINAL, which has only two
			// buttons.
			if (buttonID < 0 || buttonID >= procedures.size())
				return;
			// x, y and z are the ints carried by the message, not read again from the container.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("guistate", guistate);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", entity.field_70170_p);
			procedures.get(buttonID).accept($_dependencies);
		}
	}

	public static class GuiContainerMod extends Container implements Supplier<Map<Integer, Slot>> {
		private final Kind kind;
		private final int x, y, z;
		private final Inventory internal;
		private final Map<Integer, Slot> customSlots = new HashMap<>();

		public GuiContainerMod(Kind kind, int id, BlockPos pos) {
			super(kind.containerType, id);
			this.kind = kind;
			this.x = pos.func_177958_n();
			this.y = pos.func_177956_o();
			this.z = pos.func_177952_p();
			this.internal = new Inventory(kind.slots);
			// Slot n uses inventory index n - 1 and sits at x 25 + 36 * (n - 1), y 35, so
			// KEYCARD_TERMINAL's three slots sit at 25, 61 and 97; with zero slots the map stays
			// empty.
			for (int slot = 1; slot <= kind.slots; slot++)
				customSlots.put(slot, func_75146_a(new Slot(internal, slot - 1, 25 + 36 * (slot - 1), 35)));
		}

		/** gives what the slots hold back to the player */
		@Override
		public void func_75134_a(PlayerEntity playerIn) {
			super.func_75134_a(playerIn);
			func_193327_a(playerIn, playerIn.field_70170_p, internal);
		}

		@Override
		public Map<Integer, Slot> get() {
			return customSlots;
		}
	}

	public static class GuiWindow extends ContainerScreen<GuiContainerMod> {
		public GuiWindow(GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
			super(container, inventory, text);
		}

		@Override
		protected void init() {
			Kind kind = container.kind;
			if (kind.textField != null) {
				// Stored under the kind's key, replacing any earlier widget, so the procedures see
				// the field of the screen of that kind opened last.
				TextFieldWidget textField = new TextFieldWidget(this.font, 36, 60, 120, 20, "");
				kind.guistate.put(kind.textField, textField);
				this.children.add(textField);
			}
			for (int i = 0; i < kind.buttons.size(); i++) {
				int buttonID = i;
				// Button i sits at x 30 + 60 * i, so Clone is at 30 and Reset at 90; i is copied
				// to buttonID because the lambda needs an effectively final value.
				this.addButton(new Button(30 + 60 * i, 90, 50, 20, kind.buttons.get(i),
						e -> NumericalMod.PACKET_HANDLER.sendToServer(new ButtonPressedMessage(buttonID, container.x, container.y, container.z))));
			}
		}
	}

	public static class ButtonPressedMessage {
		private final int buttonID, x, y, z;

		public ButtonPressedMessage(PacketBuffer buffer) {
			// Reads the four ints in the same order that buffer writes them, so the two methods
			// must stay in step.
			this.buttonID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		/** on the server: the button of the screen that the sending player has open */
		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork moves the lookup and the procedure from the network thread to the
			// server's main thread.
			context.enqueueWork(() -> {
				PlayerEntity entity = context.getSender();
				// Acts only when the sender has a GuiContainerMod open, and uses that container's
				// kind, so one message type serves every screen.
				if (entity.field_71070_bA instanceof GuiContainerMod)
					((GuiContainerMod) entity.field_71070_bA).kind.handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
			});
			context.setPacketHandled(true);
		}
	}
}
