/*
 * Continuation step that takes the sender id produced by the previous task and sends a request
 * bundle tagged with the op through PlayServices on the given executor.
 */
package unnamed;

import android.os.Bundle;
import com.google.android.gms.PlayServices;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.function.Function;

public final class RpcContinuation implements Function<Object, PendingTask> {
    public final ExecutorService executor;
    public final int op;

    public RpcContinuation(RpcClient rpc, ExecutorService executor, int op) {
        this.executor = executor;
        this.op = op;
    }

    @Override
    public PendingTask apply(Object senderId) {
        Bundle request = new Bundle();
        request.putInt("op", op);
        // A value that is not a String throws ClassCastException, and that exception fails the
        // chained task.
        request.putString("sender", (String) senderId);
        // The send runs on the executor, so the returned task completes only after that thread has
        // done the send.
        return new PendingTask(CompletableFuture.supplyAsync(() -> PlayServices.send(request), executor));
    }
}
