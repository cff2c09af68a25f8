package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.flow.internal.FusibleFlow;

public abstract class ChannelUtils {
    public static Flow withBuffer(Flow source, int capacity) {
        BufferOverflow policy = BufferOverflow.SUSPEND;
        if (capacity < 0 && capacity != Channel.BUFFERED && capacity != Channel.CONFLATED) {
            Failures.illegalArgument(TextUtil.concat(capacity, "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was "));
            return null;
        }
        if (capacity == Channel.CONFLATED) {
            policy = BufferOverflow.DROP_OLDEST;
            capacity = Channel.RENDEZVOUS;
        }
        if (source instanceof FusibleFlow) return ((FusibleFlow) source).fuse(EmptyCoroutineContext.INSTANCE, capacity, policy);
        return new ChannelFlowOperatorImpl(source, EmptyCoroutineContext.INSTANCE, capacity, policy);
    }
}
