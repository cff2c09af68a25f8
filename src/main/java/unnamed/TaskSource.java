/*
 * Producer side of a PendingTask, completed with a value or an exception. CompletableFuture
 * ignores every completion after the first.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class TaskSource {
    public final PendingTask task = new PendingTask(new CompletableFuture<>());

    public void setResult(Object result) {
        task.future.complete(result);
    }

    public void setException(Exception error) {
        task.future.completeExceptionally(error);
    }
}
