// Stand-in for Minecraft 1.15.2's Screen, written from the mod's calls; not the real class. It keeps its widgets and draws nothing.
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen {
	private final ITextComponent title;
	protected final List<Widget> children = new ArrayList<>();
	protected FontRenderer font;

	protected Screen(ITextComponent title) {
		this.title = title;
	}

	public ITextComponent getTitle() {
		return title;
	}

	public List<Widget> children() {
		return children;
	}

	public void init(Minecraft minecraft, int width, int height) {
		children.clear();
		init();
	}

	protected void init() {
	}

	protected <T extends Widget> T addButton(T button) {
		children.add(button);
		return button;
	}
}
