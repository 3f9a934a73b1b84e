// Stand-in for Minecraft 1.15.2's client, written from the mod's calls; not the real class. It holds the one player
// and the open screen, which is printed, not rendered, when it opens or closes.
package net.minecraft.client;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.ServerPlayerEntity;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	/** currentScreen */
	public Screen field_71462_r;
	/** player: in this stand-in the same object as the server's player */
	public ServerPlayerEntity field_71439_g;

	/** getInstance */
	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	/** displayGuiScreen */
	public void func_147108_a(Screen screen) {
		if (field_71462_r != null)
			System.out.println("[screen] closed " + field_71462_r.getTitle().getString());
		field_71462_r = screen;
		if (screen != null) {
			screen.init(this, 176, 166);
			StringBuilder widgets = new StringBuilder();
			screen.children().forEach(widget -> widgets.append(widget instanceof Button ? " [" + widget.getMessage() + "]" : " [text field]"));
			System.out.println("[screen] opened " + screen.getTitle().getString() + ":" + widgets);
		}
	}
}
