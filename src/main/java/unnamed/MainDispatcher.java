/*
 * Lazily created, process-wide singleton holding a main-looper executor and a volatile receiver
 * for dispatched messages.
 */
package unnamed;

import java.util.function.Consumer;

public final class MainDispatcher {
    private static MainDispatcher instance;
    public final PlatformExecutor executor = new PlatformExecutor();
    public volatile Consumer<Object> receiver;

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized MainDispatcher get() {
        if (instance == null) instance = new MainDispatcher();
        return instance;
    }
}
