// Stand-in for Minecraft 1.15.2's Hand, written from the mod's calls; not the real enum.
package net.minecraft.util;

public enum Hand {
	MAIN_HAND
}
