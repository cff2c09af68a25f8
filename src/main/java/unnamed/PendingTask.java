/*
 * Wraps a CompletableFuture so that steps can be chained on a chosen executor. chain flattens a
 * step that returns a task; transform maps the value through a ResultTransform.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;
import java.util.function.Function;

public final class PendingTask {
    public final CompletableFuture<Object> future;

    public PendingTask(CompletableFuture<Object> future) {
        this.future = future;
    }

    public PendingTask chain(Executor executor, Function<Object, PendingTask> next) {
        // thenComposeAsync waits for the inner task, so the outer task ends with the inner task's
        // value or failure.
        return new PendingTask(future.thenComposeAsync(value -> next.apply(value).future, executor));
    }

    public PendingTask transform(Executor executor, ResultTransform transform) {
        return new PendingTask(future.thenApplyAsync(value -> {
            try {
                return transform.apply(value);
            } catch (IOException e) {
                // Wrapping the checked IOException lets the future fail with it as the cause. get
                // then reports that IOException, which TaskAwait rethrows.
                throw new CompletionException(e);
            }
        }, executor));
    }
}
