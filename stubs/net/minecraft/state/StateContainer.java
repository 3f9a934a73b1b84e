// Stand-in for Minecraft 1.15.2's StateContainer, written from the mod's calls; not the real class. No block here has properties.
package net.minecraft.state;

import java.util.HashMap;
import java.util.Map;

public class StateContainer {
	private final Map<String, IProperty<?>> properties = new HashMap<>();

	/** getProperty: the property of that name, or null */
	public IProperty<?> func_185920_a(String name) {
		return properties.get(name);
	}
}
