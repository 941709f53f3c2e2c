/*
 * Suspend lambda body that rethrows when resumed with a failure and otherwise returns the resumed
 * value as its result.
 */
package unnamed;

public final class ReturnValueContinuation extends SuspendLambdaBase {
    public ReturnValueContinuation(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        RuntimeHelpers.throwOnFailure(o);
        return o;
    }
}
