// Stand-in for Minecraft 1.15.2's SoundCategory, written from the mod's calls; not the real enum.
package net.minecraft.util;

public enum SoundCategory {
	NEUTRAL
}
