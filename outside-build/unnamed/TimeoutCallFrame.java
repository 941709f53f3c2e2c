/*
 * Holds the state of a suspended TimeoutRunner.run call across resumptions; invokeSuspend stores
 * the resumed value and re-enters run with this frame.
 */
package unnamed;

public final class TimeoutCallFrame extends Continuation2 {
    public DensityTimeoutScope collector;
    public Object result;
    public StateCursor cursor;
    public int labelState;

    public TimeoutCallFrame(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed
        this.labelState |= Integer.MIN_VALUE;
        return TimeoutRunner.run(null, 0L, this);
    }
}
