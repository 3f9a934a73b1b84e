// Stand-in for Forge's EventBus, written from the mod's calls; not the real class. A listener of a generic event,
// such as RegistryEvent.Register<Block>, hears only the events of that type argument.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private final List<Consumer<Event>> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		for (Method method : target.getClass().getMethods()) {
			// Skips other arities silently, where Forge throws.
			if (!method.isAnnotationPresent(SubscribeEvent.class) || method.getParameterCount() != 1)
				continue;
			Class<?> eventType = method.getParameterTypes()[0];
			Type parameter = method.getGenericParameterTypes()[0];
			Type argument = parameter instanceof ParameterizedType ? ((ParameterizedType) parameter).getActualTypeArguments()[0] : null;
			Class<?> generic = argument instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) argument).getRawType() : (Class<?>) argument;
			listeners.add(event -> {
				if (eventType.isInstance(event) && (generic == null || ((GenericEvent<?>) event).getGenericType() == generic)) {
					try {
						method.invoke(target, event);
					} catch (IllegalAccessException | InvocationTargetException e) {
						throw new RuntimeException("Listener " + method + " failed", e);
					}
				}
			});
		}
	}

	public void post(Event event) {
		listeners.forEach(listener -> listener.accept(event));
	}
}
