/*
 * Coroutine state machine that yields once and then returns the input joined to the length of its
 * string form by a colon. Progress is kept in a CoroutineState across the suspension.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.YieldKt;

public final class SuspendingTask {
    public final Object execute(Object input, Continuation continuation) {
        CoroutineState state;
        // A resumed call arrives with the label's sign bit set; clearing that bit reuses the saved
        // state. Otherwise a fresh state wraps the caller's continuation.
        if (continuation instanceof CoroutineState resumed && (resumed.label & Integer.MIN_VALUE) != 0) {
            resumed.label -= Integer.MIN_VALUE;
            state = resumed;
        } else {
            state = new CoroutineState(this, continuation);
        }
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(state.result);
                state.input = input;
                // For example, abc gives length 3 and the result abc:3; a null input counts as
                // null, length 4.
                state.length = String.valueOf(input).length();
                state.label = 1;
                // If yield suspends, the marker goes back to the caller, and the resume later
                // enters at label 1.
                if (YieldKt.yield(state) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                break;
            case 1:
                ResultKt.throwOnFailure(state.result);
                break;
            default:
                // Any other label means the state machine was resumed in a way it cannot handle.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Uses the saved input, so a resumed call returns the first call's value.
        return state.input + ":" + state.length;
    }
}
