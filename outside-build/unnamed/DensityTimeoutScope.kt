/*
 * Provides a pointer-input scope tied to a PointerInputNode. Every Density conversion is forwarded
 * to that node. The scope is also a Continuation: when resumed it removes itself from the node's
 * pointerHandlers under the node's lock, then resumes the pending continuation it was built with.
 * awaitPointerMode parks a cancellable continuation for a given pass. runWithTimeout launches a
 * timeout task, runs a block with this scope as receiver and cancels the task on each completion
 * path; runWithTimeoutOrNull wraps it and turns PointerTimeoutException into null.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DensityTimeoutScope(
    val owner: PointerInputNode,
    pendingContinuation: PendingContinuation<Any?>
) : Density, Continuation<Any?> {
    /**
     * Set by awaitPointerMode, and failed by runWithTimeout when the timeout is zero or negative;
     * nothing here clears it.
     */
    var awaitingContinuation: PendingContinuation<Any?>? = null
    val delegate: PointerInputNode
    val continuation: PendingContinuation<Any?>
    /**
     * The pass most recently requested through awaitPointerMode; it starts as Main.
     */
    var pointerType: PointerPass = PointerPass.Main
    /**
     * The empty coroutine context returned as this continuation's context.
     */
    val fallbackColor: EmptyCoroutineContext = EmptyCoroutineContext

    init {
        delegate = owner
        continuation = pendingContinuation
    }

    override val density: Float
        get() = delegate.density
    override val fontScale: Float
        get() = delegate.fontScale

    override fun textUnitToPx(value: Long): Float {
        return BoxKt.textUnitToPx(value, delegate)
    }

    override fun toDp(value: Int): Float {
        return delegate.toDp(value)
    }

    override fun toPx(dp: Float): Float {
        // For example, density 2.0 and 8 dp give 16 px; convertDp below divides instead, so 16 px
        // gives back 8.
        return delegate.density * dp
    }

    override fun toDpSize(size: Long): Long {
        return BoxKt.toDpSize(size, delegate)
    }

    override fun toPxSize(size: Long): Long {
        return BoxKt.toPxSize(size, delegate)
    }

    override fun toSp(value: Long): Float {
        return BoxKt.toSp(value, delegate)
    }

    override fun toSize(dp: Float): Long {
        return delegate.toSize(dp)
    }

    override fun roundToPx(dp: Float): Int {
        return BoxKt.roundToPx(delegate, dp)
    }

    override fun convertDp(px: Float): Float {
        return px / delegate.density
    }

    fun getNodeCoordinator(): ViewConfig {
        return NodeLookup.requireLayoutNode(owner).viewConfiguration
    }

    override val context: CoroutineContext
        get() = fallbackColor

    override fun resumeWith(result: Result<Any?>) {
        // The node's handler list is shared, so removal happens under pointerHandlersLock, and it
        // happens before resuming so the handler is gone by the time the waiting code continues.
        synchronized(owner.pointerHandlersLock) {
            owner.pointerHandlers.remove(this)
        }
        continuation.resumeWith(result)
    }

    // Half of the amount by which the minimum touch target exceeds the node's bounds, packed as two floats
    fun fallbackOffsetFromCenter(): Long {
        val n = BoxKt.toDpSize(NodeLookup.requireLayoutNode(owner).viewConfiguration.minimumTouchTargetSize(), owner)
        val l = owner.boundsSize
        // The high 32 bits of each packed value hold the width; the target's half is a float's
        // bits and the bounds' half is an int. For example, a target width of 48.0 against a
        // bounds width of 40 gives (48 - 40) / 2 = 4.0, while a bounds width of 60 is clamped to
        // 0.
        val f = Math.max(0.0f, Float.fromBits((n shr 32).toInt()) - (l shr 32).toInt()) / 2.0f
        val f2 = Math.max(0.0f, Float.fromBits((n and 4294967295L).toInt()) - (l and 4294967295L).toInt()) / 2.0f
        // Packs the horizontal half into the high 32 bits and the vertical half into the low 32
        // bits, masking the low word so its sign does not spill into the high word.
        return (f.toRawBits().toLong() shl 32) or (f2.toRawBits().toLong() and 4294967295L)
    }

    fun awaitPointerMode(pointerType: PointerPass, sm: CoroutineFrame): Any? {
        // initCancellability runs before the continuation is published in awaitingContinuation,
        // and getResult's value is returned as this call's result.
        val os = PendingContinuation<Any?>(1, CoroutineHelpers.intercepted(sm))
        os.initCancellability()
        this.pointerType = pointerType
        awaitingContinuation = os
        return os.getResult()
    }

    fun runWithTimeout(
        timeoutMillis: Long,
        block: BiSuspendFunction,
        sm: CoroutineFrame
    ): Any? {
        val frame: TimeoutFrame
        // A frame whose label has the sign bit set is reused after that bit is cleared; otherwise
        // a new TimeoutFrame wraps the caller's frame.
        if (sm is TimeoutFrame && (sm.label and Int.MIN_VALUE) != 0) {
            sm.label -= Int.MIN_VALUE
            frame = sm
        } else {
            frame = TimeoutFrame(this, sm)
        }
        var result = frame.result
        val job: Job
        when (frame.label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                // A zero or negative timeout fails any continuation waiting in awaitPointerMode
                // straight away, but the timeout task is still launched below.
                if (timeoutMillis <= 0L) {
                    val pending = awaitingContinuation
                    if (pending != null) {
                        pending.resumeWith(Result.failure(PointerTimeoutException(timeoutMillis)))
                    }
                }
                // The timeout task runs on the node's coroutine scope, separate from the block it
                // guards.
                val timeoutJob = CoroutineHelpers.launch(
                    owner.coroutineScope(), null, TimeoutTask(timeoutMillis, this, null), 3
                )
                try {
                    // The job is saved in the frame before the block runs, so the label-1 branch
                    // can cancel it after a resume.
                    frame.job = timeoutJob
                    frame.label = 1
                    result = block.invoke(this, frame)
                } catch (e: Throwable) {
                    // If the block throws synchronously, the timeout task is cancelled before the
                    // exception propagates.
                    timeoutJob.cancel(CancellationMarkers.timeoutCancelled)
                    throw e
                }
                if (result === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                job = timeoutJob
            }
            1 -> {
                job = frame.job
                try {
                    ResultUtils.throwOnFailure(result)
                } catch (e: Throwable) {
                    job.cancel(CancellationMarkers.timeoutCancelled)
                    throw e
                }
            }
            else -> {
                InternalLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached after synchronous success or a successful resume. A suspended return above
        // leaves the timeout task running until the block finishes.
        job.cancel(CancellationMarkers.timeoutCancelled)
        return result
    }

    fun runWithTimeoutOrNull(
        timeoutMillis: Long,
        block: BiSuspendFunction,
        i: CompletionFrame
    ): Any? {
        val frame: TimeoutOrNullFrame
        if (i is TimeoutOrNullFrame && (i.label and Int.MIN_VALUE) != 0) {
            i.label -= Int.MIN_VALUE
            frame = i
        } else {
            frame = TimeoutOrNullFrame(this, i)
        }
        val result = frame.result
        when (frame.label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val value: Any?
                try {
                    // The label is set before the call, and this frame is passed as the caller's
                    // frame, so a PointerTimeoutException delivered on resume is handled by branch
                    // 1.
                    frame.label = 1
                    value = runWithTimeout(timeoutMillis, block, frame)
                } catch (e: PointerTimeoutException) {
                    // A timeout thrown synchronously yields null instead of an exception.
                    return null
                }
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return value
            }
            1 -> {
                return try {
                    ResultUtils.throwOnFailure(result)
                    result
                } catch (e: PointerTimeoutException) {
                    null
                }
            }
            else -> {
                InternalLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
