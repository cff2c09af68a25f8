// Stand-in for FlutterFire's plug-in registry: runs each registered plug-in's reinitialise.
package io.flutter.plugins.firebase.core;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import unnamed.PendingTask;

public final class FlutterFirebasePluginRegistry {
    public static final List<Runnable> plugins = new CopyOnWriteArrayList<>();

    public static PendingTask didReinitializeFirebaseCore() {
        return new PendingTask(CompletableFuture.supplyAsync(() -> {
            plugins.forEach(Runnable::run);
            return null;
        }, FlutterFirebasePlugin.cachedThreadPool));
    }
}
