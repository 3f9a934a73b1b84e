// Stand-in for Forge's IEventBus, written from the mod's calls; not the real interface.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** registers the target's public @SubscribeEvent methods */
	void register(Object target);
}
