/*
 * Runnable that completes a TaskSource with a map holding the app's name and sender id.
 */
package unnamed;

import java.util.HashMap;

public final class InitializeAppTask implements Runnable {
    public final AppInstance app;
    public final TaskSource source;

    public InitializeAppTask(AppInstance app, TaskSource source, CorePluginState state) {
        this.app = app;
        this.source = source;
    }

    @Override
    public void run() {
        HashMap description = new HashMap<>();
        description.put("name", app.name);
        description.put("senderId", app.senderId);
        // The result is set directly, so the source's future completes on the thread that runs
        // this task.
        source.setResult(description);
    }
}
