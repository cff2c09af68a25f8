/*
 * Immutable record pairing an event payload with the name of its backend.
 */
package unnamed;

public record TransportEvent(String payload, String backend) {
}
