/*
 * Forwards a pointer position to another suspend function. The stored PointerChange's position is
 * wrapped in OffsetPacking and passed, with the press gesture context, to the three-argument
 * source function, and the coroutine then completes with Unit. The two switchId values produce
 * identical copies in create, and invokeSuspend never reads switchId, so both behave the same.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DelayedEmitCoroutine(
    val source: TriSuspendFunction,
    val state: PressGestureContext,
    val value: PointerChange,
    completion: Continuation<Any?>?,
    val switchId: Int,
) : ContinuationImpl(2, completion), BiSuspendFunction {
    /**
     * Resume label: 0 before calling source and 1 after it resumes.
     */
    var step: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // create ignores p1, so the first lambda argument has no effect.
        return (create(p2 as Continuation<Any?>?, p1) as DelayedEmitCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return when (switchId) {
            0 -> DelayedEmitCoroutine(source, state, this.value, completion, 0)
            else -> DelayedEmitCoroutine(source, state, this.value, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (step) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val ym = OffsetPacking(value.position)
                step = 1
                // step is set to 1 before the call so that a later resume lands in the branch that
                // only checks for failure.
                if (source.invoke(state, ym, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                InternalLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
