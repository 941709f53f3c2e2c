/*
 * Runs one scroll-handler call as a two-argument suspend lambda, with the variant picked by
 * switchId. Variants 0 to 2 pass the stored long to the scheduler's scrollHandler: variant 0
 * scrolls with UserInputMode.UserInput through a ScrollStepBlock, and variants 1 and 2 call settle
 * with false and true. Variant 3 reads a packed value from its first argument and returns whatever
 * ScrollActions.scrollByOffset produces. Each invoke builds a fresh instance, through create or
 * the short constructor, and runs invokeSuspend on it, so the resume label always starts at 0.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DelayedActionCoroutine : ContinuationImpl, BiSuspendFunction {
    /**
     * Resume label. It is 0 before the single suspending call and 1 after it; any other value
     * reaches the illegal-state branch.
     */
    var state: Int = 0
    val switchId: Int
    val scheduler: ScrollGestureNode
    /**
     * Variants 0 to 2 use this as a fixed argument, and create copies it into each new instance.
     * Variant 3 overwrites it with the packed value taken from the OffsetPacking argument, so
     * there it holds an offset rather than a duration.
     */
    var delayMillis: Long = 0L

    constructor(
        scheduler: ScrollGestureNode,
        delayMillis: Long,
        completion: Continuation<Any?>?,
        switchId: Int,
    ) : super(2, completion) {
        this.switchId = switchId
        this.scheduler = scheduler
        this.delayMillis = delayMillis
    }

    /**
     * Builds variant 3 only. delayMillis stays 0 until the caller assigns the packed value, as
     * both invoke and create do.
     */
    constructor(scheduler: ScrollGestureNode, completion: Continuation<Any?>?) : super(2, completion) {
        this.switchId = 3
        this.scheduler = scheduler
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (switchId) {
            // For these variants create ignores the value argument, so p1 has no effect and only
            // the continuation in p2 is used.
            0, 1, 2 -> (create(p2 as Continuation<Any?>?, p1) as DelayedActionCoroutine).invokeSuspend(Unit)
            else -> {
                val packed = (p1 as OffsetPacking).packedValue
                val coroutine = DelayedActionCoroutine(scheduler, p2 as Continuation<Any?>?)
                coroutine.delayMillis = packed
                coroutine.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (switchId) {
            0, 1, 2 -> {
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val x = scheduler.scrollHandler
                        state = 1
                        val outcome = when (switchId) {
                            0 -> x.scroll(UserInputMode.UserInput, ScrollStepBlock(delayMillis, null), this)
                            1 -> x.settle(delayMillis, false, this)
                            else -> x.settle(delayMillis, true, this)
                        }
                        // Variants 0 to 2 return Unit on synchronous completion and drop the
                        // handler's return value.
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        InternalLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            else -> {
                // This variant hands back the value produced by the scroll action
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val offset = delayMillis
                        val x = scheduler.scrollHandler
                        state = 1
                        // Returns the callee's value as it is, which may be COROUTINE_SUSPENDED;
                        // when it is, state 1 later hands back the resumed result unchanged.
                        return ScrollActions.scrollByOffset(x, offset, this)
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        InternalLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return when (switchId) {
            0 -> DelayedActionCoroutine(scheduler, delayMillis, completion, 0)
            1 -> DelayedActionCoroutine(scheduler, delayMillis, completion, 1)
            2 -> DelayedActionCoroutine(scheduler, delayMillis, completion, 2)
            else -> {
                val coroutine = DelayedActionCoroutine(scheduler, completion)
                // The cast throws ClassCastException if the lambda is invoked with anything other
                // than OffsetPacking.
                coroutine.delayMillis = (value as OffsetPacking).packedValue
                coroutine
            }
        }
    }
}
