package unnamed;

public abstract class ChannelUtils {
    public static FlowSource withBuffer(FlowSource source, int n) {
        OverflowPolicy policy = OverflowPolicy.SUSPEND;
        if (n < 0 && n != -2 && n != -1) {
            Failures.illegalArgument(TextUtil.concat(n, "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was "));
            return null;
        }
        if (n == -1) {
            policy = OverflowPolicy.DROP_OLDEST;
            n = 0;
        }
        if (source instanceof FusibleFlow) return FusibleFlow.copy((FusibleFlow)source, null, n, policy, 1);
        return new BufferedFlow(n, policy, EmptyContext.INSTANCE, source);
    }
}
