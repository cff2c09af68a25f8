package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineState
extends ContinuationImpl {
    public Object result;
    public int label;
    public Object input;
    public int length;
    public final SuspendingTask task;

    public CoroutineState(SuspendingTask task, Continuation continuation) {
        this.task = task;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.task.execute(null, this);
    }
}
