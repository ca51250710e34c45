// Stand-in for Bukkit's PluginManager: hands each event to the registered handlers that take it.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	public final List<Listener> listeners = new ArrayList<>();
	final List<Method> handlers = new ArrayList<>();
	public final List<Throwable> errors = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for(Method m : listener.getClass().getMethods()) {
			// Unlike Bukkit, handlers are not checked to take one Event parameter.
			if(m.isAnnotationPresent(EventHandler.class)) {
				listeners.add(listener);
				handlers.add(m);
			}
		}
	}

	public void callEvent(Object event) {
		for(int i = 0; i < handlers.size(); i++) {
			if(handlers.get(i).getParameterTypes()[0].isInstance(event)) {
				try {
					handlers.get(i).invoke(listeners.get(i), event);
				} catch(ReflectiveOperationException e) {
					errors.add(e.getCause());
					e.printStackTrace();
				}
			}
		}
	}
}
