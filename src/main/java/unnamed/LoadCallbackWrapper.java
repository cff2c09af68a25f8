/*
 * Forwards each load outcome to the wrapped callback and then shuts down the pool it was given,
 * whether loading succeeded or failed.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.concurrent.ThreadPoolExecutor;

public final class LoadCallbackWrapper implements LoadCallback {
    public final LoadCallback callback;
    public final ThreadPoolExecutor executor;

    public LoadCallbackWrapper(LoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(ByteBuffer font) {
        try {
            callback.onLoaded(font);
        } finally {
            // The finally block runs even if the callback throws, so the pool still stops
            // accepting work and awaitTermination can return. shutdown does not interrupt tasks
            // that are already running.
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable error) {
        try {
            callback.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
