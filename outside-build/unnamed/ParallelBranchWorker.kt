/*
 * A two-argument suspend lambda whose receiver is a PropagateLimit. When hhorizontal is true, it
 * builds one OnSuccessHandler and two PendingBranch objects from the same holders and scope. It
 * then passes them, with horizontalDivider, to ParallelRunner.run and suspends until that call
 * completes. When hhorizontal is false, it returns Unit at once. The receiver is set only through
 * create, so invoke must come before any resume.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ParallelBranchWorker(
    val hhorizontal: Boolean, val vertical: DefaultSurfaceStyle, val horizontalDivider: (Any?, Any?) -> Any?, val verticalAlignment: ((Any?) -> Any?)?, val verticalArrangement: ValueHolder<Float>, val horizontal
    : CoroutineScope, val horizontalArrangement: ValueHolder<Boolean>, val lineConfig: Callback?, c: Continuation<Any?>?
) :
    SuspendLambda(2, c), Function2<Any?, Any?, Any?> {
    /**
     * Set by create to the first invoke argument, then cast to PropagateLimit when the coroutine
     * starts.
     */
    var receiver: Any? = null

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        val worker = ParallelBranchWorker(hhorizontal, vertical, horizontalDivider, verticalAlignment, verticalArrangement, horizontal, horizontalArrangement, lineConfig, completion as Continuation<Any?>?)
        worker.receiver = value
        return worker
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<*>?, p1) as ParallelBranchWorker).invokeSuspend(Unit)
    }


    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                NodeSetter.throwOnFailure(result)
                val propagateLimit = receiver as PropagateLimit
                // When hhorizontal is false, nothing runs and the coroutine completes immediately
                // with Unit.
                if (hhorizontal) {
                    val pd = OnSuccessHandler(
                        verticalAlignment,
                        verticalArrangement,
                        horizontal,
                        horizontalArrangement
                    )
                    // The two branches differ only in their last argument, 0 and 1. They share
                    // lineConfig, both holders and the scope.
                    val pd1 = PendingBranch(
                        lineConfig,
                        horizontalArrangement,
                        horizontal,
                        verticalArrangement,
                        0
                    )
                    val pd2 = PendingBranch(
                        lineConfig,
                        horizontalArrangement,
                        horizontal,
                        verticalArrangement,
                        1
                    )
                    // label is set before the call, so a resume after suspension goes to case 1,
                    // which only rethrows a failure.
                    label = 1
                    if (ParallelRunner.run(
                            propagateLimit,
                            pd,
                            pd1,
                            pd2,
                            horizontalDivider,
                            this
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                NodeSetter.throwOnFailure(result)
                return Unit
            }
            else -> {
                InternalLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
