// Stand-in for Minecraft 1.15.2's TextFieldWidget, written from the mod's calls; not the real class.
package net.minecraft.client.gui.widget;

import net.minecraft.client.gui.FontRenderer;

public class TextFieldWidget extends Widget {
	private String text = "";

	public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, String message) {
		super(x, y, width, height, message);
	}

	/** getText */
	public String func_146179_b() {
		return text;
	}

	/** setText */
	public void func_146180_a(String text) {
		this.text = text;
	}
}
