/*
 * Empty message type passed to EnvelopeHandler.handle; it has no fields.
 */
package unnamed;

public final class Envelope {
}
