/*
 * Empty payload type passed to ResultSink.sendPrimary alongside a result map.
 */
package unnamed;

public final class PrimaryPayload {
}
