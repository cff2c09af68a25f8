/*
 * Empty payload type passed to ResultSink.sendSecondary alongside a result map.
 */
package unnamed;

public final class SecondaryPayload {
}
