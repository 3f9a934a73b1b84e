// Stand-in for Minecraft 1.15.2's FontRenderer; nothing is rendered here. Not the real class.
package net.minecraft.client.gui;

public class FontRenderer {
}
