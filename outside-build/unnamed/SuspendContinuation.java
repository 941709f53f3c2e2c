/*
 * Continuation for a suspending call to PendingOperation.execute. When resumed, it stores the
 * incoming result and calls execute again with two zero longs and itself, so the result, label and
 * savedLong travel with the call.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public Object result;
    public long savedLong;
    public int label;
    public final PendingOperation owner;

    public SuspendContinuation(PendingOperation owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0L, 0L, this);
    }
}
