/*
 * Emits sharing commands into a FlowCollector of ReplayState as a three-argument suspend lambda,
 * whose arguments are the collector and a count. A positive count emits START and finishes. A
 * count of zero or less yields with delay(0), emits STOP, waits with delay(Long.MAX_VALUE) and
 * only then emits STOP_AND_RESET_REPLAY_CACHE. state holds the resume point from 0 to 5, and
 * session keeps the collector across suspensions.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ServiceLifecycleCoroutine(
    val owner: SharingPolicy,
    completion: Continuation<Any?>?,
) : ContinuationImpl(3, completion), TriSuspendFunction {

    var state: Int = 0
    /**
     * Holds the collector while the coroutine is suspended; it is cleared before the final
     * emission, which uses the local copy.
     */
    var session: FlowCollector<ReplayState>? = null
    var count: Int = 0

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val xj = p1 as FlowCollector<ReplayState>
        val intValue = (p2 as Number).toInt()
        val ei = ServiceLifecycleCoroutine(owner, p3 as Continuation<Any?>?)
        ei.session = xj
        ei.count = intValue
        return ei.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // step selects where the shared tail below starts: 3 emits STOP, 4 waits, and 5 skips to
        // the final emission. For example, resuming in state 3 sets step 4, so only the wait and
        // the final emission run.
        var j: FlowCollector<ReplayState>?
        var step: Int
        when (state) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                j = session
                // Negative counts take the same path as zero.
                if (count > 0) {
                    state = 1
                    if (j!!.stop(ReplayState.START, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                }
                session = j
                state = 2
                // Label 2 resumes here, and its branch sets step 3 so that STOP follows.
                if (Delays.delay(0L, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                step = 3
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                return Unit
            }
            2 -> {
                j = session
                ResultUtils.throwOnFailure(result)
                step = 3
            }
            3 -> {
                j = session
                ResultUtils.throwOnFailure(result)
                step = 4
            }
            4 -> {
                j = session
                ResultUtils.throwOnFailure(result)
                step = 5
            }
            5 -> {
                ResultUtils.throwOnFailure(result)
                return Unit
            }
            else -> {
                InternalLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // With no subscribers: stop, wait without limit, then stop and drop the replay cache
        if (step == 3) {
            session = j
            state = 3
            if (j!!.stop(ReplayState.STOP, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            step = 4
        }
        if (step == 4) {
            session = j
            state = 4
            // The final emission runs only after this delay returns, either here or on a resume in
            // state 4.
            if (Delays.delay(Long.MAX_VALUE, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        session = null
        state = 5
        if (j!!.stop(ReplayState.STOP_AND_RESET_REPLAY_CACHE, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
