/*
 * Continuation that resumes a DelayScope's suspending wait by storing the result and calling
 * awaitDelay again with itself.
 */
package unnamed;

public final class DelayContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final DelayScope owner;

    public DelayContinuation(final DelayScope owner, final Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the owner
        this.label |= Integer.MIN_VALUE;
        // Re-enters with a delay of 0. The stored label and result let awaitDelay continue where
        // it suspended.
        return this.owner.awaitDelay(0L, this);
    }
}
