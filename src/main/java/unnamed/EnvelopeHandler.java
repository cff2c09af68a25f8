/*
 * Callback that handles one Envelope; each router holds one of these.
 */
package unnamed;

public interface EnvelopeHandler {
    void handle(Envelope envelope);
}
