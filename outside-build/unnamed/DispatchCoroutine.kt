/*
 * Runs a single suspending dispatch on source and then completes with Unit. Case 2 dispatches in
 * UserInput mode, and every other case uses Default mode.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DispatchCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    var label: Int = 0
    val caseIndex: Int
    val source: Publisher

    constructor(source: Publisher, continuation: Continuation<Any?>?, caseIndex: Int) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.source = source
    }

    override fun invoke(
        p: Any?,
        c: Any?
    ): Any? {
        return (create(c as Continuation<*>?, p) as DispatchCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        // Any index outside the known cases is recreated as case 5
        val index = when (caseIndex) {
            0, 1, 2, 3, 4 -> caseIndex
            else -> 5
        }
        return DispatchCoroutine(source, completion as Continuation<Any?>?, index)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val mode: DispatchMode
        when (this.caseIndex) {
            2 -> mode = DispatchMode.UserInput
            else -> mode = DispatchMode.Default
        }

        var coroutineSuspended: Any = COROUTINE_SUSPENDED

        when (this.label) {
            0 -> {
                NodeSetter.throwOnFailure(result)
                // label is set before the call, so a resume after suspension lands in case 1,
                // which only rethrows a failure and returns Unit.
                this.label = 1
                if (this.source.dispatch(mode, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> {
                NodeSetter.throwOnFailure(result)
            }
            else -> {
                InternalLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
