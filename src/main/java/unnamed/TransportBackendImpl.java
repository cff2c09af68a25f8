/*
 * Named backend whose decorate returns a new event with the same payload and this backend's name;
 * the input event is not modified.
 */
package unnamed;

public final class TransportBackendImpl implements TransportBackend {
    public final String name;

    public TransportBackendImpl(String name) {
        this.name = name;
    }

    public TransportEvent decorate(TransportEvent event) {
        return new TransportEvent(event.payload(), name);
    }
}
