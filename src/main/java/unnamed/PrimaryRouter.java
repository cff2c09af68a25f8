/*
 * Pairs an enabled flag with an EnvelopeHandler; it has the same shape as SecondaryRouter.
 */
package unnamed;

public final class PrimaryRouter {
    public final boolean enabled;
    public final EnvelopeHandler handler;

    public PrimaryRouter(boolean enabled, EnvelopeHandler handler) {
        this.enabled = enabled;
        this.handler = handler;
    }
}
