/*
 * Named app record that carries a sender id. Each new instance registers itself in a static map
 * keyed by name, under a shared lock.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class AppInstance {
    public static final Object LOCK = new Object();
    public static final Map<String, AppInstance> INSTANCES = new HashMap<>();
    public final String name;
    public final String senderId;

    public AppInstance(String name, String senderId) {
        this.name = name;
        this.senderId = senderId;
        synchronized (LOCK) {
            // A later instance with the same name replaces the earlier one in the map.
            INSTANCES.put(name, this);
        }
    }
}
