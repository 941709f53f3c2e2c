/*
 * Pushes the current value of a StateHolder into a StateEmitter as a three-argument suspend
 * lambda, ignoring the first two lambda arguments, and completes with Unit. state is 0 before the
 * emit and 1 after it resumes.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class StateUpdateCoroutine(
    val source: StateHolder,
    val action: StateEmitter,
    completion: Continuation<Any?>?,
) : ContinuationImpl(3, completion), TriSuspendFunction {
    var state: Int = 0

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each invocation builds a fresh instance, so its label starts at 0 no matter how often
        // the lambda runs.
        return StateUpdateCoroutine(source, action, p3 as Continuation<Any?>?).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (state) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                // The value is read once at the start; changes to source.current while emit is
                // suspended are not picked up.
                val request = source.current
                state = 1
                if (action.emit(request, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
            }
            else -> {
                InternalLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
