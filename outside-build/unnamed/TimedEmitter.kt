/*
 * Animates the owner's state toward request.targetValue within timeoutMillis. It first writes the
 * converted input into owner.state, sets the target and marks the owner running. It then passes a
 * new StateMachine built from owner.state to runAnimation. It returns a RunResult holding that
 * state and the reason the run ended, and it calls Reducer.finish on completion and on
 * cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TimedEmitter(
    val owner: Reducer,
    val input: Any?,
    val request: AnimationRequest,
    val timeoutMillis: Long,
    val block: (Any?) -> Any?,
    c: Continuation<Any?>?
) : SuspendLambda(1, c), Function1<Any?, Any?> {
    /**
     * Every invoke builds a fresh instance, so label and the saved fields start empty.
     */
    override fun invoke(p: Any?): Any? {
        return TimedEmitter(owner, input, request, timeoutMillis, block, p as Continuation<Any?>?).invokeSuspend(Unit)
    }

    var animationState: StateMachine? = null
    var pendingRef: PendingRef? = null


    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0 && label != 1) {
            InternalLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        val state: StateMachine
        val ref: PendingRef
        try {
            if (label == 0) {
                NodeSetter.throwOnFailure(result)
                owner.state.vector = owner.converter.convertToVector.invoke(input) as ValueVector
                owner.target.setValue(request.targetValue)
                owner.running.setValue(true)
                val current = owner.state
                val value: Any? = current.valueState.getValue()
                val vector = copyVector(current.vector)
                state = StateMachine(current.converter, value, vector, current.frameTime, Long.MIN_VALUE, current.running)
                ref = PendingRef()
                // These are stored in fields so that the label 1 branch can restore them after
                // runAnimation resumes.
                animationState = state
                pendingRef = ref
                label = 1
                val outcome = runAnimation(state, request, timeoutMillis, FrameUpdate(owner, state, block, ref, 0), this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } else {
                ref = pendingRef!!
                state = animationState!!
                NodeSetter.throwOnFailure(result)
            }
            // ref is read after the run has ended. If boundReached is true, the reason is
            // BoundReached; otherwise it is Finished.
            val reason = if (ref.boundReached) EndReason.BoundReached else EndReason.Finished
            Reducer.finish(owner)
            return RunResult(state, reason)
        } catch (e: CancellationException) {
            Reducer.finish(owner)
            throw e
        }
    }

}
