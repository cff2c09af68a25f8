/*
 * Names the intended backend of an event by a string.
 */
package unnamed;

public final class TransportTarget {
    public final String backendName;

    public TransportTarget(String backendName) {
        this.backendName = backendName;
    }
}
