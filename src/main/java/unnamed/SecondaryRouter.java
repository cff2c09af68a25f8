/*
 * Pairs an enabled flag with an EnvelopeHandler; it has the same shape as PrimaryRouter.
 */
package unnamed;

public final class SecondaryRouter {
    public final boolean enabled;
    public final EnvelopeHandler handler;

    public SecondaryRouter(boolean enabled, EnvelopeHandler handler) {
        this.enabled = enabled;
        this.handler = handler;
    }
}
