/*
 * Runnable that appends its event to the list in the scheduler's EventStore; each run adds the
 * event again.
 */
package unnamed;

public final class PersistEventTask implements Runnable {
    public final EventScheduler scheduler;
    public final TransportEvent event;

    public PersistEventTask(EventScheduler scheduler, TransportTarget target, TransportEvent event, int kind) {
        this.scheduler = scheduler;
        this.event = event;
    }

    @Override
    public void run() {
        scheduler.eventStore.events.add(event);
    }
}
