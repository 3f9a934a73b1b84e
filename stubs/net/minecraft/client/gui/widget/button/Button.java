// Stand-in for Minecraft 1.15.2's Button, written from the mod's calls; not the real class.
package net.minecraft.client.gui.widget.button;

import net.minecraft.client.gui.widget.Widget;

public class Button extends Widget {
	private final IPressable onPress;

	public Button(int x, int y, int width, int height, String text, IPressable onPress) {
		super(x, y, width, height, text);
		this.onPress = onPress;
	}

	public void onPress() {
		onPress.onPress(this);
	}

	public interface IPressable {
		void onPress(Button button);
	}
}
