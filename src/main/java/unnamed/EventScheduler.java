/*
 * Holds a logger, a map of transport backends keyed by name, and the EventStore that
 * PersistEventTask appends to.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public final class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger(EventScheduler.class.getName());
    public final Map<String, TransportBackend> backendRegistry = new HashMap<>();
    public final EventStore eventStore = new EventStore();
}
