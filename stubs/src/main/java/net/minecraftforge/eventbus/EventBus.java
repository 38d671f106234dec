// Stand-in for Forge (not the game): an event bus. Listeners may register and unregister while an
// event is being posted; that post goes on with the listeners it started with.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private record Listener(Object target, Method method) {
	}

	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		for (Method method : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
			// Forge rejects a listener without exactly one event parameter when it registers it;
			// this stub checks nothing of the kind.
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
				method.setAccessible(true);
				listeners.add(new Listener(target, method));
			}
		}
	}

	@Override
	public void unregister(Object target) {
		listeners.removeIf(listener -> listener.target == target);
	}

	@Override
	public boolean post(Event event) {
		for (Listener listener : listeners) {
			if (listener.method.getParameterTypes()[0].isInstance(event)) {
				try {
					listener.method.invoke(listener.target instanceof Class ? null : listener.target, event);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof RuntimeException cause ? cause : new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		// Always false here, while Forge's post returns whether the event was cancelled.
		return false;
	}
}
