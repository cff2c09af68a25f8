/*
 * Sends a data bundle through PlayServices on behalf of an app, and fails early when the service
 * is unavailable.
 */
package unnamed;

import android.os.Bundle;
import com.google.android.gms.PlayServices;
import java.io.IOException;
import java.util.concurrent.CompletableFuture;

public final class Messenger {
    public final AppInstance app;

    public Messenger(AppInstance app) {
        this.app = app;
    }

    public PendingTask send(String senderId, Bundle data, boolean available) {
        // When unavailable, returns an already failed task carrying IOException
        // MISSING_INSTANCEID_SERVICE, and leaves the bundle untouched.
        if (!available) return new PendingTask(CompletableFuture.failedFuture(new IOException("MISSING_INSTANCEID_SERVICE")));
        data.putString("sender", senderId);
        // The sender key is added before the send. The send itself happens synchronously, so the
        // returned task is already complete.
        return new PendingTask(CompletableFuture.completedFuture(PlayServices.send(data)));
    }
}
