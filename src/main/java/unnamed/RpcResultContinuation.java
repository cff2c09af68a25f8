/*
 * Continuation step that runs a reply through ResultTransform on the calling thread. An error
 * string fails the task with IOException; otherwise the task yields null.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

public final class RpcResultContinuation implements Function<Object, PendingTask> {
    public final ResultTransform transform;

    public RpcResultContinuation(RpcClient rpc, int kind) {
        transform = new ResultTransform(kind, rpc);
    }

    @Override
    public PendingTask apply(Object reply) {
        return new PendingTask(CompletableFuture.completedFuture(reply)).transform(new DirectExecutor(), transform);
    }
}
