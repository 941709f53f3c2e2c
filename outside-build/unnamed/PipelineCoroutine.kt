/*
 * Runs five separate suspendable bodies as resumable state machines. caseIndex is fixed at
 * construction and picks the body, while label records which suspension point to resume from.
 * invoke builds a fresh instance through o, which copies the captured values held in secondArg and
 * thirdArg and places the call argument where the body expects it, then starts that instance by
 * calling r with DefaultValues. Before each suspending call, r saves the locals it needs into
 * firstArg or secondArg and sets label, then reloads them when resumed. The bodies advance a step
 * with a density and drag position, await a source then call a click handler, run a channel
 * pipeline between start and end hooks, publish a slider value while holding a job holder, and
 * sync table trigger states inside an immediate transaction under a lock.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock

// Several suspend lambdas share this class; caseIndex selects which body runs.
class PipelineCoroutine : yk2, ClickHandler {

    /**
     * Builds the case 0 body with the step state, density and drag event in the three argument
     * slots, where o reads them back when invoke copies this instance.
     */
    constructor(
        stepState: StepState,
        gatedDensity: GatedDensity,
        dragEvent: DragEvent,
        continuation: h40
    ) : super(2, continuation) {
        caseIndex = 0
        firstArg = stepState
        secondArg = gatedDensity
        thirdArg = dragEvent
    }

    /**
     * Resumes whichever body caseIndex selects. result carries the outcome of the last suspending
     * call, and a failed outcome is rethrown through throwOnFailure. Returns the value held in
     * suspended when a callee paused, otherwise DefaultValues, or null after the illegal-state
     * call for an unknown label.
     */
    override fun r(result: Any?): Any? {
        val suspended: Any = o50.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                if (label == 0) {
                    ResultHelpers.throwOnFailure(result)
                    val stepState = firstArg as StepState
                    val gatedDensity = secondArg as GatedDensity
                    val position = (thirdArg as DragEvent).position
                    // label is set before the call, so a later resume of this continuation enters
                    // the label 1 branch instead of running the step again.
                    label = 1
                    // Passing this as the continuation makes the new step resume this body when it
                    // finishes after suspending.
                    val nextStep = StepState(
                        stepState.host,
                        stepState.state,
                        stepState.handler,
                        this
                    )
                    nextStep.density = gatedDensity
                    nextStep.position = position
                    if (nextStep.r(DefaultValues) == suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    ResultHelpers.throwOnFailure(result)
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return DefaultValues
            }

            1 -> {
                val scope: LaunchScope
                if (label == 0) {
                    ResultHelpers.throwOnFailure(result)
                    scope = firstArg as LaunchScope
                    val source = secondArg as SuspendableSource
                    // The scope is stored because locals do not survive a suspension; the label 1
                    // branch reads it back from firstArg.
                    firstArg = scope
                    label = 1
                    if (source.await(this) == suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    scope = firstArg as LaunchScope
                    ResultHelpers.throwOnFailure(result)
                } else if (label == 2) {
                    ResultHelpers.throwOnFailure(result)
                    return DefaultValues
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val handler = thirdArg as ClickHandler
                // The scope is no longer needed after the handler call, and resuming at label 2
                // returns at once without reading it.
                firstArg = null
                label = 2
                if (handler.invoke(scope, this) == suspended) {
                    return suspended
                }
                return DefaultValues
            }

            2 -> {
                val unit: Any = DefaultValues
                val channelSource = secondArg as ChannelSource
                // throwable and finished act as a try/finally: whether the sink succeeds or fails,
                // onEnd still runs before the body returns or rethrows.
                var throwable: Throwable? = null
                var finished = false
                if (label == 0) {
                    ResultHelpers.throwOnFailure(result)
                    try {
                        val onStart = channelSource.onStart
                        if (onStart != null) {
                            label = 1
                            // If onStart throws, throwable is set, the sink step is skipped, and
                            // control goes straight to the failure path with onEnd.
                            if (onStart.run(this) == suspended) {
                                return suspended
                            }
                        }
                    } catch (th: Throwable) {
                        throwable = th
                    }
                } else if (label == 1) {
                    try {
                        ResultHelpers.throwOnFailure(result)
                    } catch (th: Throwable) {
                        throwable = th
                    }
                } else if (label == 2) {
                    try {
                        ResultHelpers.throwOnFailure(result)
                        finished = true
                    } catch (th: Throwable) {
                        throwable = th
                    }
                } else if (label == 3) {
                    ResultHelpers.throwOnFailure(result)
                    return unit
                } else if (label == 4) {
                    // If onEnd itself failed, throwOnFailure raises that failure, and the stored
                    // sink failure is never thrown.
                    val failure = firstArg as Throwable
                    ResultHelpers.throwOnFailure(result)
                    throw failure
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Trace with onStart null and a sink that returns normally: finished becomes true,
                // onEnd runs under label 3, and unit is returned. If the sink throws instead, the
                // failure path below runs.
                if (throwable == null && !finished) {
                    try {
                        val channelSink = thirdArg as ChannelSink
                        label = 2
                        if (channelSink.process(channelSource, this) == suspended) {
                            return suspended
                        }
                        finished = true
                    } catch (th: Throwable) {
                        throwable = th
                    }
                }
                // Reaching this point with finished false means an earlier step threw, so
                // throwable is non-null for the rethrow below.
                if (!finished) {
                    val onEnd = channelSource.onEnd
                    if (onEnd != null) {
                        // The failure is parked in firstArg so that, if onEnd suspends, the label
                        // 4 branch can rethrow it after resuming.
                        firstArg = throwable
                        label = 4
                        if (onEnd.run(this) == suspended) {
                            return suspended
                        }
                    }
                    throw throwable!!
                }
                val onEnd = channelSource.onEnd
                if (onEnd != null) {
                    label = 3
                    if (onEnd.run(this) == suspended) {
                        return suspended
                    }
                }
                return unit
            }

            3 -> {
                var holder = thirdArg as StateFlowHolder2
                val jobHolder: JobHolder
                if (label == 0) {
                    ResultHelpers.throwOnFailure(result)
                    val sliderHolder = holder as SliderHolder
                    val listeners = sliderHolder.listeners
                    // Listeners are told about the change before the job holder is acquired, so
                    // the notification does not wait on acquire.
                    listeners?.notifyChange(sliderHolder, ChangeEvent.S, sliderHolder.key)
                    val stateFlowJobHolder = sliderHolder.jobHolder
                    // The job holder and the holder are saved across the acquire suspension and
                    // reloaded in the label 1 branch.
                    firstArg = stateFlowJobHolder
                    secondArg = holder
                    label = 1
                    if (stateFlowJobHolder.acquire(this) == suspended) {
                        return suspended
                    }
                    jobHolder = stateFlowJobHolder
                } else if (label == 1) {
                    holder = secondArg as StateFlowHolder2
                    jobHolder = firstArg as StateFlowJobHolder
                    ResultHelpers.throwOnFailure(result)
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The finally makes sure the job holder is released even if completing pending
                // throws.
                try {
                    val sliderHolder = holder as SliderHolder
                    sliderHolder.currentValue = sliderHolder.valueState.value
                    // pending is completed with the current value and then cleared, so a later run
                    // that finds it null completes nothing.
                    sliderHolder.pending?.complete(sliderHolder.valueState.value)
                    sliderHolder.pending = null
                } finally {
                    jobHolder.release(null)
                }
                return DefaultValues
            }

            else -> {
                val unit: Any = DefaultValues
                val connection: TransactionConnection
                val inTransaction: Any?
                if (label == 0) {
                    ResultHelpers.throwOnFailure(result)
                    connection = secondArg as TransactionConnection
                    secondArg = connection
                    label = 1
                    // When the connection is already inside a transaction, the body returns unit
                    // at once and syncs nothing.
                    inTransaction = connection.inTransaction(this)
                    if (inTransaction == suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    connection = secondArg as TransactionConnection
                    ResultHelpers.throwOnFailure(result)
                    inTransaction = result
                } else if (label == 2) {
                    val syncLock = firstArg as ReentrantLock
                    try {
                        ResultHelpers.throwOnFailure(result)
                    } finally {
                        syncLock.unlock()
                    }
                    return unit
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (inTransaction as Boolean) {
                    return unit
                }
                val tracker = thirdArg as TriggerTracker
                val tableStates = tracker.tableStates
                val syncLock = tableStates.syncLock
                // syncLock is held until the transaction ends. It is released on every exit: the
                // throw paths, the no-op return, the non-suspending finish, and the label 2 resume
                // branch.
                syncLock.lock()
                val tableOps: Array<TableOp>?
                try {
                    // The inner lock guards counts, states and needsSync while the ops are
                    // computed.
                    val stateLock = tableStates.lock
                    stateLock.lock()
                    try {
                        if (tableStates.needsSync) {
                            // needsSync is cleared here, so a later call that finds it still false
                            // gets null ops and releases the lock at once.
                            tableStates.needsSync = false
                            val length = tableStates.counts.size
                            var changed = false
                            // Example: counts [2, 0, 0] with states [false, false, true] gives ops
                            // [ADD, NO_OP, REMOVE], sets changed to true, and leaves states [true,
                            // false, false].
                            val ops = Array(length) { index ->
                                val observed = tableStates.counts[index] > 0L
                                val states = tableStates.states
                                if (observed != states[index]) {
                                    states[index] = observed
                                    changed = true
                                    if (observed) TableOp.ADD else TableOp.REMOVE
                                } else {
                                    TableOp.NO_OP
                                }
                            }
                            tableOps = if (changed) ops else null
                        } else {
                            tableOps = null
                        }
                    } finally {
                        stateLock.unlock()
                    }
                } catch (th: Throwable) {
                    syncLock.unlock()
                    throw th
                }
                if (tableOps == null || tableOps.isEmpty()) {
                    syncLock.unlock()
                    return unit
                }
                val outcome: Any?
                try {
                    val block = SyncTriggersBlock(tableOps, tracker, connection, null)
                    // The sync lock is kept in firstArg so that, once the transaction resumes this
                    // body at label 2, that branch can unlock it.
                    secondArg = tableStates
                    firstArg = syncLock
                    label = 2
                    // The block gets the computed ops, the tracker and the connection, and it runs
                    // inside an IMMEDIATE transaction.
                    outcome = connection.withTransaction(TransactionType.IMMEDIATE, block, this)
                } catch (th: Throwable) {
                    syncLock.unlock()
                    throw th
                }
                if (outcome == suspended) {
                    return suspended
                }
                syncLock.unlock()
                return unit
            }
        }
    }

    /**
     * Casts the first argument to the type the selected body expects, makes a fresh instance
     * through o, and starts it by calling r with unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = DefaultValues
        return when (caseIndex) {
            0 -> {
                val scope = p1 as LaunchScope
                (o(p2 as h40, scope) as PipelineCoroutine).r(unit)
            }

            1 -> {
                val scope = p1 as LaunchScope
                (o(p2 as h40, scope) as PipelineCoroutine).r(unit)
            }

            2 -> {
                val scope = p1 as LaunchScope
                (o(p2 as h40, scope) as PipelineCoroutine).r(unit)
            }

            3 -> {
                val scope = p1 as LaunchScope
                (o(p2 as h40, scope) as PipelineCoroutine).r(unit)
            }

            else -> {
                // Only the last case receives a connection instead of a scope; o stores it in the
                // new instance's secondArg.
                val connection = p1 as TransactionConnection
                (o(p2 as h40, connection) as PipelineCoroutine).r(unit)
            }
        }
    }

    /**
     * Fixed for the life of the instance; o passes it on so that every copy runs the same body.
     */
    val caseIndex: Int

    /**
     * Holds the scope for case 1 and, in the other cases, locals saved across a suspension (the
     * job holder, the sink failure, the sync lock).
     */
    var firstArg: Any? = null

    /**
     * Resume point inside the current body. 0 means not yet started; values the body does not know
     * lead to the illegal-state path.
     */
    var label: Int = 0

    /**
     * Holds a captured value, or in the last case the connection, and is reused to save a holder
     * or table states across suspensions.
     */
    var secondArg: Any? = null

    /**
     * Copies the captured values into a new instance bound to continuation p1. Cases 1 and 4 keep
     * p2 in the slot their body reads it from, and the other cases ignore p2.
     */
    override fun o(p1: h40, p2: Any?): h40 {
        return when (caseIndex) {
            0 -> PipelineCoroutine(
                firstArg as StepState,
                secondArg as GatedDensity,
                thirdArg as DragEvent,
                p1
            )

            // The four-argument constructor puts its first two values in secondArg and thirdArg,
            // so the slots line up with this instance.
            1 -> PipelineCoroutine(
                secondArg as SuspendableSource,
                thirdArg as ClickHandler,
                p1,
                1
            ).also {
                it.firstArg = p2
            }

            2 -> PipelineCoroutine(
                secondArg as ChannelSource,
                thirdArg as ChannelSink,
                p1,
                2
            )

            3 -> PipelineCoroutine(
                thirdArg as StateFlowHolder2,
                p1,
                3
            )

            else -> PipelineCoroutine(
                thirdArg as TriggerTracker,
                p1,
                4
            ).also {
                it.secondArg = p2
            }
        }
    }

    /**
     * Captured value set once by a constructor and only read afterwards.
     */
    val thirdArg: Any?

    constructor(
        value: Any?,
        continuation: h40,
        num: Int
    ) : super(2, continuation) {
        // Used by cases 3 and 4, which capture one value; firstArg and secondArg start as null.
        caseIndex = num
        thirdArg = value
    }

    constructor(
        first: Any?,
        second: Any?,
        continuation: h40,
        num: Int
    ) : super(2, continuation) {
        // Used by cases 1 and 2, which capture two values; firstArg is filled later by o when a
        // body needs it.
        caseIndex = num
        secondArg = first
        thirdArg = second
    }

}
