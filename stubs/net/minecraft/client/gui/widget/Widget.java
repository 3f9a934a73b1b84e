// Stand-in for Minecraft 1.15.2's Widget, written from the mod's calls; not the real class.
package net.minecraft.client.gui.widget;

public abstract class Widget {
	private final String message;

	protected Widget(int x, int y, int width, int height, String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
