// Stand-in for Minecraft 1.15.2's Direction, written from the mod's calls; not the real enum.
package net.minecraft.util;

public enum Direction {
	UP
}
