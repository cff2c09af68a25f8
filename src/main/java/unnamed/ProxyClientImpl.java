/*
 * Starts a chain for an app with an already completed task that holds the sender id, as returned
 * by AppMetadata.resolveId.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class ProxyClientImpl implements ProxyClient {
    public final AppInstance app;

    public ProxyClientImpl(AppInstance app) {
        this.app = app;
    }

    public PendingTask start() {
        return new PendingTask(CompletableFuture.completedFuture(AppMetadata.resolveId(app)));
    }
}
