/*
 * Blocks until a task's future completes, then returns its value or rethrows the underlying
 * exception.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class TaskAwait {
    public static Object await(PendingTask task) throws Exception {
        try {
            return task.future.get();
        } catch (ExecutionException e) {
            // A cause that is not an Exception, such as an Error, stays wrapped in the
            // ExecutionException.
            throw e.getCause() instanceof Exception cause ? cause : e;
        }
    }
}
