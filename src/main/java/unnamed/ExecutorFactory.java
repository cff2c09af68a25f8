/*
 * Creates a cached thread pool that adds threads on demand and reuses idle ones.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorFactory {
    public static ExecutorService create() {
        return Executors.newCachedThreadPool();
    }
}
