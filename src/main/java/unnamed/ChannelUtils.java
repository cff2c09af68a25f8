package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.flow.internal.FusibleFlow;

public abstract class ChannelUtils {
    public static Flow withBuffer(Flow source, int n) {
        BufferOverflow policy = BufferOverflow.SUSPEND;
        if (n < 0 && n != -2 && n != -1) {
            Failures.illegalArgument(TextUtil.concat(n, "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was "));
            return null;
        }
        if (n == -1) {
            policy = BufferOverflow.DROP_OLDEST;
            n = 0;
        }
        if (source instanceof FusibleFlow) return ((FusibleFlow)source).fuse(EmptyCoroutineContext.INSTANCE, n, policy);
        return new ChannelFlowOperatorImpl(source, EmptyCoroutineContext.INSTANCE, n, policy);
    }
}
