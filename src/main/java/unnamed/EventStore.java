/*
 * Keeps a list of events and runs tasks while holding this store's monitor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EventStore {
    public final List<TransportEvent> events = new ArrayList<>();

    public synchronized void runGuarded(Runnable task) {
        task.run();
    }
}
