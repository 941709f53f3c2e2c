/*
 * Continuation that resumes a ScopedFlowCollector's suspending call by storing the result and
 * calling the collector again with itself.
 */
package unnamed;

public final class CvSuspendContinuation extends Continuation2 {
    public final ScopedFlowCollector flowCollector;
    /**
     * The last value resumed with, read by the collector after it re-enters.
     */
    public Object result;
    public int label;
    /**
     * Slots the collector fills to carry its collector and state across suspension points.
     */
    public ScopedFlowCollector savedCollector;
    public Object state;

    public CvSuspendContinuation(final ScopedFlowCollector flowCollector, final Continuation continuation) {
        super(continuation);
        this.flowCollector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the collector
        this.label |= Integer.MIN_VALUE;
        return this.flowCollector.invoke(null, this);
    }
}
