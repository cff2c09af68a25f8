/*
 * Abstract message base with a thread-safe registry of default instances keyed by class, and an
 * integer-coded dynamic operation.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage {
    public static final Map<Class, Object> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class type, Object instance) {
        // Registering the same class again replaces the earlier instance.
        DEFAULT_INSTANCES.put(type, instance);
    }

    public abstract Object dynamicMethod(int op, LiteMessage arg);
}
