/*
 * Empty interface for the backends that EventScheduler stores by name.
 */
package unnamed;

public interface TransportBackend {
}
