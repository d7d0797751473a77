// Stand-in for FML's EventBus (the host's; not served here): every @SubscribeEvent method of a
// registered object whose parameter takes the posted event is called, in registration order, until
// the event is canceled.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
	private final List<Object[]> listeners = new ArrayList<Object[]>();

	public void register(Object target) {
		for(Method method : target.getClass().getMethods()) {
			if(method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes().length == 1) {
				listeners.add(new Object[] {target, method});
			}
		}
	}

	public boolean post(Event event) {
		for(Object[] listener : new ArrayList<Object[]>(listeners)) {
			Method method = (Method) listener[1];
			if(event.isCanceled() || !method.getParameterTypes()[0].isInstance(event)) {
				continue;
			}
			try {
				method.invoke(listener[0], event);
			} catch(InvocationTargetException e) {
				if(e.getCause() instanceof RuntimeException) {
					throw (RuntimeException) e.getCause();
				}
				throw new RuntimeException(e.getCause());
			} catch(IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return event.isCanceled();
	}

	/** Stand-in: a fresh game starts with no listeners. */
	public void reset() {
		listeners.clear();
	}
}
