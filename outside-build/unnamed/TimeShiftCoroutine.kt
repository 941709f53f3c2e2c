/*
 * Calls host.shifter.shift once and completes with Unit, discarding the call's result. forward
 * decides which of the two arguments receives offset, with 0 in the other. States 1 and 2 record
 * which branch suspended, and both resume identically. Each invoke goes through create, so every
 * run starts from a fresh instance.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TimeShiftCoroutine(
    val forward: Boolean,
    val host: TimeShiftHost,
    val offset: Long,
    completion: Continuation<Any?>?,
) : ContinuationImpl(2, completion), BiSuspendFunction {
    var state: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // create ignores p1, so only the continuation in p2 matters.
        return (create(p2 as Continuation<Any?>?, p1) as TimeShiftCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (state) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val e = host.shifter
                // For example, with offset 120, forward set to false calls shift(0, 120) and
                // forward set to true calls shift(120, 0).
                if (!forward) {
                    state = 1
                    val o2 = e.shift(0L, offset, this)
                    if (o2 === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    state = 2
                    val o2 = e.shift(offset, 0L, this)
                    if (o2 === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            1 -> ResultUtils.throwOnFailure(result)
            2 -> ResultUtils.throwOnFailure(result)
            else -> {
                InternalLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return TimeShiftCoroutine(forward, host, offset, completion)
    }
}
