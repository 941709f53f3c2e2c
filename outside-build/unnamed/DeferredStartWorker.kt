/*
 * A two-argument suspend lambda that runs block against a StartSession as a hand-written state
 * machine. If lazyStart is false, it only applies block to awaitResultOf. Otherwise it starts
 * block through session.start in DEFERRED mode when startMode is set, or IMMEDIATE mode when it is
 * not. In IMMEDIATE mode it checks readiness first, waits on the awaitResult gate if the session
 * is not ready, checks readiness again after starting, and releases the gate when that second
 * check is false. label, receiver and savedMode carry the progress across suspensions.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DeferredStartWorker(
    completion: Continuation<Any?>?, val block: (Any?) -> Any?, val awaitResult: Transaction, val lazyStart: Boolean, val startMode: Boolean) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the chosen mode across the first two suspension points, then is cleared once start is
     * called because later steps do not read it.
     */
    var savedMode: StartMode? = null
    var label: Int = 0
    /**
     * Holds the session from create until step 3 finishes, and from then on holds the value
     * returned by session.start so that step 4 can return it.
     */
    var receiver: Any? = null

    /**
     * Each invoke builds a fresh worker from the constructor values, so label, receiver and
     * savedMode start clean on every run.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        val worker = DeferredStartWorker(completion as Continuation<Any?>?, block, awaitResult, lazyStart, startMode)
        worker.receiver = value
        return worker
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (this.create(p2 as Continuation<*>?, p1) as DeferredStartWorker).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val a = COROUTINE_SUSPENDED
        var outcome: Any? = result
        lateinit var session: StartSession
        var mode: StartMode? = null
        var started: Any? = null
        // Part of the start sequence to continue with:
        // 1 = readiness known, 2 = start the block, 3 = block started, 4 = final readiness known
        var step: Int

        // Each resumed branch restores its locals from the fields and rethrows a failed result
        // before falling into the shared steps below.
        when (label) {
            0 -> {
                NodeSetter.throwOnFailure(outcome)
                session = this.receiver as StartSession
                // When lazyStart is false, the block runs once on the awaited result, with no
                // readiness check, gate or start call.
                if (!lazyStart) {
                    return block.invoke((session as StartSessionImpl).awaitResultOf())
                }
                mode = if (startMode) StartMode.DEFERRED else StartMode.IMMEDIATE
                // With startMode set, readiness is never checked, and the result of session.start
                // is returned directly at step 3.
                if (startMode) {
                    step = 2
                } else {
                    receiver = session
                    savedMode = mode
                    label = 1
                    val ready = session.check(this)
                    if (ready === a) {
                        return a
                    }
                    outcome = ready
                    step = 1
                }
            }
            1 -> {
                mode = savedMode
                session = receiver as StartSession
                NodeSetter.throwOnFailure(outcome)
                step = 1
            }
            2 -> {
                mode = savedMode
                session = receiver as StartSession
                NodeSetter.throwOnFailure(outcome)
                step = 2
            }
            3 -> {
                session = receiver as StartSession
                NodeSetter.throwOnFailure(outcome)
                step = 3
            }
            4 -> {
                started = receiver
                NodeSetter.throwOnFailure(outcome)
                step = 4
            }
            else -> {
                InternalLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        if (step == 1) {
            // Only a false readiness result waits on the gate signal; a true result goes straight
            // to starting the block.
            if (!(outcome as Boolean)) {
                val gate = awaitResult.gate()
                receiver = session
                savedMode = mode
                label = 2
                if (gate.signal.await(this) === a) {
                    return a
                }
            }
            step = 2
        }

        if (step == 2) {
            val startBlock = StartBlock(null, block)
            receiver = session
            savedMode = null
            label = 3
            outcome = session.start(mode, startBlock, this)
            if (outcome === a) {
                return a
            }
            step = 3
        }

        if (step == 3) {
            if (startMode) {
                return outcome
            }
            receiver = outcome
            label = 4
            val ready = session.check(this)
            if (ready === a) {
                return a
            }
            started = outcome
            outcome = ready
        }

        // At this point outcome holds the second readiness result. A false result releases the
        // gate, and the start result in started is returned either way.
        if (!(outcome as Boolean)) {
            awaitResult.gate().release()
        }
        return started
    }
}
