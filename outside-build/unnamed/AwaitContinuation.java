/*
 * Cancellable continuation bound to a Deferred, which it reports under the name
 * "AwaitContinuation". When cancelled, it takes its cause from whatever failure that Deferred is
 * holding. The base class receives 1 along with the caller's continuation.
 */
package unnamed;

public final class AwaitContinuation extends CancellableContinuationBase {
    public final Deferred deferred;
    
    public AwaitContinuation(final Continuation continuation, final Deferred deferred) {
        super(1, continuation);
        this.deferred = deferred;
    }
    
    @Override
    public final String nameString() {
        return "AwaitContinuation";
    }
    
    @Override
    public final Throwable cancellationCause(final ParentJob parent) {
        // Checks in order: the root cause of a finishing state, then the cause of a failed result.
        // Only when the deferred has neither does it fall back to the parent's cancellation
        // exception.
        final Object o = this.deferred.state();
        Throwable f = null;
        if (o instanceof FinishingState) {
            f = ((FinishingState)o).rootCause();
        }
        if (f != null) {
            return f;
        }
        if (o instanceof FailedResult) {
            return ((FailedResult)o).cause;
        }
        return parent.cancellationException();
    }
}
