/*
 * Runs one of several two-argument suspend bodies, picked by caseId, each written as a resumable
 * state machine. invoke calls create to build a fresh copy bound to the caller's continuation,
 * usually with the receiver placed in p0, and then runs invokeSuspend on that copy. On first entry
 * label is 0. Before each call that may suspend, a body sets label and saves the locals it will
 * need back into p0–p3, then returns COROUTINE_SUSPENDED. A later resume re-enters invokeSuspend
 * with the result, and label picks the branch that continues. The bodies cover input scoping,
 * value and selection animation, scroll capture, shared-flow start policies, a per-frame loop,
 * transactional writes, import state updates, a locked text classifier, transaction dispatch, a
 * cancel-previous task slot, prompts, an event channel loop and session registration.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.res.Resources
import android.graphics.Rect
import android.net.Uri
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Several two-argument suspend blocks sharing one class; [caseId] selects the body
 * and [label] records the suspension point to resume from.
 */
class SuspendBlock(
    @JvmField var p0: Any?,
    @JvmField var p1: Any?,
    @JvmField var p2: Any?,
    @JvmField val p3: Any?,
    completion: Continuation<Any?>?,
    @JvmField val caseId: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the state machine: 0 means not yet started, and each body sets it just
     * before a call that may suspend. Any value a body does not expect reaches Errors.illegalState
     * and returns null.
     */
    @JvmField
    var label: Int = 0

    /**
     * Leaves p0 and p1 null; create uses this for bodies that fill p0 from the receiver or rebuild
     * it on first entry.
     */
    constructor(p2: Any?, p3: Any?, completion: Continuation<Any?>?, caseId: Int) :
        this(null, null, p2, p3, completion, caseId)

    /**
     * Leaves p0 null. Case 4 also uses this form to build the case-3 block it hands to
     * collectLatest, with a null completion.
     */
    constructor(p1: Any?, p2: Any?, p3: Any?, completion: Continuation<Any?>?, caseId: Int) :
        this(null, p1, p2, p3, completion, caseId)

    /**
     * Case-14 form: the processor goes into p3, and p1 and p2 start null until the loop saves
     * locals there.
     */
    constructor(processor: EventProcessor, completion: Continuation<Any?>?) :
        this(null, null, null, processor, completion, 14)

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        // This instance serves as a template and is never run itself; only the copy from create,
        // bound to the given completion, executes.
        val block = create(receiver, completion as Continuation<*>) as SuspendBlock
        return when (caseId) {
            // These blocks never return normally.
            0, 5 -> {
                // The value from invokeSuspend is dropped and COROUTINE_SUSPENDED is returned in
                // its place, so the caller waits on the completion.
                block.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> block.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Cases 0, 3, 5, 7, 8, 10, 12 and 14 put the receiver into p0. Cases 1, 2, 4, 11 and 13 copy
     * all four fields unchanged. Cases 6 and 9 start with p0 null. Any caseId outside 0–14 is
     * rebuilt as case 15. Example: for caseId 8, the new block gets p0 = the receiver scope and
     * the same p1–p3.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val owner = completion as Continuation<Any?>
        val next: SuspendBlock = when (caseId) {
            0 -> SuspendBlock(p1, p2, p3, owner, 0).also { it.p0 = value }
            1 -> SuspendBlock(p0, p1, p2, p3, owner, 1)
            2 -> SuspendBlock(p0, p1, p2, p3, owner, 2)
            3 -> SuspendBlock(p1, p2, p3, owner, 3).also { it.p0 = value }
            4 -> SuspendBlock(p0, p1, p2, p3, owner, 4)
            5 -> SuspendBlock(p2, p3, owner, 5).also { it.p0 = value }
            6 -> SuspendBlock(p2, p3, owner, 6)
            7 -> SuspendBlock(p2, p3, owner, 7).also { it.p0 = value }
            8 -> SuspendBlock(p1, p2, p3, owner, 8).also { it.p0 = value }
            9 -> SuspendBlock(p2, p3, owner, 9)
            10 -> SuspendBlock(p1, p2, p3, owner, 10).also { it.p0 = value }
            11 -> SuspendBlock(p0, p1, p2, p3, owner, 11)
            12 -> SuspendBlock(p1, p2, p3, owner, 12).also { it.p0 = value }
            13 -> SuspendBlock(p0, p1, p2, p3, owner, 13)
            // Rebuilt through the processor constructor, so any p1 and p2 saved on this instance
            // are not carried over.
            14 -> SuspendBlock(p3 as EventProcessor, owner).also { it.p0 = value }
            else -> SuspendBlock(p0, p1, p2, p3, owner, 15)
        }
        return next as Continuation<Unit>
    }

    /**
     * Every branch calls result.getOrThrow before anything else, so a failure delivered on resume
     * is thrown at that point instead of being treated as a value.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseId) {
            // Runs a NestedSuspendBlock built from the input scope, handler, target and config
            // inside Scopes.runScoped.
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val receiver = p0 as InputScope
                    val onEvent = p1 as Function1<Any?, Any?>
                    val target = p2 as InputTarget
                    val config = p3 as InputConfig
                    val block = NestedSuspendBlock(receiver, onEvent, target, config, null, 0)
                    // label is set before the call so that a resume lands in the label-1 branch
                    // and goes straight to Errors.nothingReturned.
                    label = 1
                    if (Scopes.runScoped(block, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Reached whether runScoped finished without suspending or was resumed at label 1;
                // either way no value is produced.
                Errors.nothingReturned()
                return null
            }

            // Animates the value held in p1 toward p0, reading the motion spec from p2 and an
            // optional callback from p3 at run time.
            1 -> {
                val animated = p1 as AnimatedValue
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // If p0 already equals the target state, returns at once; the animation does
                    // not run and the callback is not invoked.
                    if (p0 == animated.targetState.value) {
                        return Unit
                    }
                    val target = p0
                    val spec = (p2 as MutableValue).value as MotionSpec
                    label = 1
                    if (AnimatedValue.animateToDefault(animated, target, spec, null, this, 12) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The callback is read after the animation finishes, so whichever callback p3
                // holds at that moment is the one invoked. A null callback is skipped.
                val callback = (p3 as MutableValue).value as Function1<Any?, Any?>?
                callback?.invoke(animated.currentValue())
                return Unit
            }

            // Requests a scroll-capture image for the Rect in p2 and passes the returned bounds,
            // converted back to a Rect, to the Consumer in p3.
            2 -> {
                val captured: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the captured bounds come from the result instead of from the
                    // direct call.
                    captured = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val delegate = p0 as ScrollCaptureDelegate
                    val session = p1 as ScrollCaptureSession
                    val area = p2 as Rect
                    // The Rect is copied edge for edge: Rect(0, 0, 100, 200) becomes IntBounds(0,
                    // 0, 100, 200) in left, top, right, bottom order.
                    val bounds = IntBounds(area.left, area.top, area.right, area.bottom)
                    label = 1
                    captured = ScrollCaptureDelegate.requestImage(delegate, session, bounds, this)
                    if (captured === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (p3 as Consumer<Any?>).accept(RectConversions.toRect(captured as IntBounds))
                return Unit
            }

            // Acts on one ShareCommand by ordinal. Ordinal 0 collects upstream into the state.
            // Ordinal 1 returns without doing anything. Ordinal 2 resets the state to the initial
            // value in p3. Any other ordinal goes to Failures.noWhenBranchMatched.
            3 -> {
                val state = p2 as MutableFlowState
                if (label != 0) {
                    if (label == 1) {
                        result.getOrThrow()
                        return Unit
                    }
                    // An unexpected label falls through to the null return at the end of the
                    // branch.
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    result.getOrThrow()
                    val ordinal = (p0 as ShareCommand).ordinal
                    if (ordinal == 0) {
                        val upstream = p1 as FlowSource
                        label = 1
                        // Collection is the only call in this body that can suspend, so label 1 is
                        // the only resume point it needs.
                        if (upstream.collect(state, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    }
                    if (ordinal == 1) {
                        return Unit
                    }
                    if (ordinal == 2) {
                        val initial = p3 as Float?
                        if (initial === FlowSentinels.NO_VALUE) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        state.updateState(null, initial)
                        return Unit
                    }
                    Failures.noWhenBranchMatched()
                }
                return null
            }

            // Starts sharing according to the policy in p0. EAGERLY collects at once (label 1).
            // LAZILY waits for the first subscriber and then collects (labels 2 and 3). Any other
            // policy turns subscription counts into commands for a case-3 block (label 4).
            4 -> {
                val upstream = p1 as FlowSource
                val state = p2 as MutableFlowState
                if (label != 0) {
                    if (label == 1) {
                        result.getOrThrow()
                        return Unit
                    }
                    if (label != 2) {
                        if (label != 3 && label != 4) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        result.getOrThrow()
                        return Unit
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val started = p0 as ShareStartPolicy
                    // Policies are compared by identity with the ShareStartPolicies constants, not
                    // by equals.
                    if (started === ShareStartPolicies.EAGERLY) {
                        label = 1
                        if (upstream.collect(state, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    }
                    if (started !== ShareStartPolicies.LAZILY) {
                        // Builds a command flow from the state's subscription count. It filters
                        // the commands, removes consecutive duplicates twice, and delivers each
                        // one to commandBlock through collectLatest.
                        val subscriptions = state.subscriptionCount()
                        val commandSource = StartCommandBlock(started, null)
                        val commands = BlockFlow(commandSource, subscriptions, EmptyContext.INSTANCE, -2, OverflowMode.SUSPEND)
                        val filter = CountFilterBlock(2, null, 1)
                        val distinctCommands = FlowHelpers.distinct(FlowHelpers.distinct(FilteredFlow(commands, filter, 0)))
                        val initial = p3 as Float?
                        val commandBlock = SuspendBlock(upstream, state, initial, null, 3)
                        label = 4
                        if (FlowHelpers.collectLatest(distinctCommands, commandBlock, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    }
                    // LAZILY path: FlowHelpers.first waits on the subscription count with
                    // FirstCountBlock before collection starts.
                    val subscriptions = state.subscriptionCount()
                    val firstSubscriber = FirstCountBlock(2, null, 3)
                    label = 2
                    if (FlowHelpers.first(subscriptions, firstSubscriber, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Reached both when the first-subscriber wait returns at once and on resume at
                // label 2. Collection then runs as label 3.
                label = 3
                if (upstream.collect(state, this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }

            // Repeats one step per frame. Each pass awaits a frame with a FrameBlock that shares
            // flag, and if flag then reads 0 it waits on a snapshot flow until ConditionBlock is
            // satisfied. The loop ends only when the context carries a FRAME_POLICY element.
            5 -> {
                val scope: CoroutineScope
                val flag: FloatHolder
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Label 2 means the wait for the condition finished, so control goes
                        // straight back into the frame loop.
                        flag = p1 as FloatHolder
                        scope = p0 as CoroutineScope
                        result.getOrThrow()
                    } else {
                        flag = p1 as FloatHolder
                        scope = p0 as CoroutineScope
                        result.getOrThrow()
                        // Label 1 means a frame just arrived; the flag is checked exactly as it is
                        // after a frame that did not suspend.
                        if (flag.value == 0.0f) {
                            val readings = SnapshotFlows.fromBlock(ValueReadBlock(12, scope))
                            val condition = ConditionBlock(2, null)
                            p0 = scope
                            p1 = flag
                            label = 2
                            if (FlowHelpers.first(readings, condition, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                } else {
                    result.getOrThrow()
                    scope = p0 as CoroutineScope
                    // flag starts at 1.0, so the first pass never waits on the condition before
                    // its first frame.
                    flag = FloatHolder()
                    flag.value = 1.0f
                }
                while (true) {
                    val target = p2 as MutableValue
                    val animation = p3 as AnimationTarget
                    val frame = FrameBlock(target, animation, flag, scope, 4)
                    // scope and flag are saved every pass because either suspension below resumes
                    // from p0 and p1.
                    p0 = scope
                    p1 = flag
                    label = 1
                    // Checked before every frame wait; finding the element ends the loop through
                    // Failures.unsupportedFramePolicy and a null result.
                    if (context[ContextKeys.FRAME_POLICY] != null) {
                        Failures.unsupportedFramePolicy()
                        break
                    }
                    if (FrameClocks.of(context).awaitFrame(this, frame) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    if (flag.value == 0.0f) {
                        val readings = SnapshotFlows.fromBlock(ValueReadBlock(12, scope))
                        val condition = ConditionBlock(2, null)
                        p0 = scope
                        p1 = flag
                        label = 2
                        if (FlowHelpers.first(readings, condition, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                return null
            }

            // Writes each entry in the pending list in its own transaction, one after another. The
            // iterator and repository are saved in p1 and p0 so a resume continues with the next
            // entry. An empty list returns Unit immediately.
            6 -> {
                val entries: Iterator<*>
                val repository: EntryRepository
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    entries = p1 as Iterator<*>
                    repository = p0 as EntryRepository
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val pending = p2 as ArrayList<*>
                    repository = p3 as EntryRepository
                    entries = pending.iterator()
                }
                while (entries.hasNext()) {
                    val entry = entries.next() as ListEntry
                    // storeLazy.value is read for every entry, not once before the loop.
                    val store = repository.storeLazy.value as EntryStore
                    p0 = repository
                    p1 = entries
                    label = 1
                    val database = store.database
                    if (FlowHelpers.performInTransaction(this, EntryBlock(store, entry, 1), database, false, true) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Imports from the Uri in p3. It marks the UI state as loading, reads on the IO
            // dispatcher, then stores the result together with counts of checked and unchecked
            // entries. A failure in the read, in the resume or in the update resets the import and
            // shows a message.
            7 -> {
                val viewModel = p2 as ImportViewModel
                var failure: Throwable? = null
                var owner: ImportViewModel? = null
                var loaded: Any? = null
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    owner = p1 as ImportViewModel
                    // A failure delivered on resume is caught and recorded instead of thrown, so
                    // it reaches the same reset-and-message path as an immediate failure.
                    try {
                        loaded = result.getOrThrow()
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    result.getOrThrow()
                    val uri = p3 as Uri
                    try {
                        val state = viewModel.uiState
                        // compareAndSet retries until no other update slipped in between reading
                        // and writing the state, so concurrent changes are not overwritten.
                        while (true) {
                            val current = state.value
                            if (state.compareAndSet(current, ImportState.copyDefault(current as ImportState, null, 0, 0, 30))) {
                                break
                            }
                        }
                        val read = WorkBlock(uri, null, 5)
                        p0 = null
                        // Only the view model is kept across the suspension; the label-1 resume
                        // reads it back from p1 as owner.
                        p1 = viewModel
                        label = 1
                        loaded = Contexts.runWithContext(IoDispatcher.INSTANCE, read, this)
                        if (loaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        owner = viewModel
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                val outcome: Any? = if (failure != null) {
                    ResultFailure(failure)
                } else {
                    try {
                        val imported = loaded as ImportResult
                        val state = owner!!.uiState
                        while (true) {
                            val current = state.value
                            val currentState = current as ImportState
                            // Each entry is counted once per pass. For example, checked flags
                            // [true, false, true] give checked 2 and unchecked 1.
                            val checked = imported.entries().count { (it as ListEntry).isChecked() }
                            val unchecked = imported.entries().count { !(it as ListEntry).isChecked() }
                            if (state.compareAndSet(current, ImportState.copyDefault(currentState, imported, checked, unchecked, 17))) {
                                break
                            }
                        }
                        Unit
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                // When exceptionOrNull finds a failure in outcome, the import is reset and a
                // message is shown. On success the updated state is left in place.
                if (ResultUtil.exceptionOrNull(outcome) != null) {
                    viewModel.resetImport()
                    ImportViewModel.showMessage(viewModel, 2131886268)
                }
                return Unit
            }

            // Toggles selection for the key in p2. If the key is not the selected one, SelectBlock
            // runs under the animator's mutex. If it is already selected, progress animates back
            // to 0.
            8 -> {
                val key = p2 as SelectionKey
                val animator = p1 as SelectionAnimator
                var outcome: Any? = Unit
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    } else {
                        result.getOrThrow()
                    }
                } else {
                    result.getOrThrow()
                    val scope = p0 as CoroutineScope
                    val selected = animator.selectedState
                    val progress = animator.progress
                    if (selected.value != key) {
                        // label is set before the clock check. With a null clock, Unit is returned
                        // and nothing is selected.
                        label = 1
                        val clock = animator.clock
                        if (clock != null &&
                            MutexRunner.runExclusive(animator.mutex, SelectBlock(clock, animator, key, null), this) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    } else {
                        // The nanosecond duration becomes milliseconds, and the tween length
                        // scales with the current progress. For example, 300,000,000 ns is 300 ms,
                        // and progress 0.5 gives a 150 ms tween from 0.5 to 0.
                        val durationMillis = ((p3 as TimingSource).durationNanos.value as Number).toLong() / 1000000L
                        val start = progress.floatValue()
                        val spec = AnimationSpecs.tweenDefault((progress.floatValue() * durationMillis).toInt(), 6, null)
                        val onProgress = ProgressBlock(scope, animator, key, 11)
                        label = 2
                        if (Animations.animateDefault(start, 0.0f, spec, onProgress, this, 4) !== COROUTINE_SUSPENDED) {
                            return Unit
                        }
                    }
                    // Only a suspended animation reaches this assignment; the other paths have
                    // already returned Unit.
                    outcome = COROUTINE_SUSPENDED
                }
                return outcome
            }

            // Gets a text classifier under the host's lock, either reusing the cached one or
            // creating a new one with a 300 ms timeout. It then releases the lock and runs the
            // action in p3 with that classifier under a 200 ms timeout.
            9 -> {
                val lock: LockHandle
                var classifier: TextClassifier? = null
                // Label 2 resumes after creation; a failure there must still release the lock
                // before it is rethrown.
                if (label == 2) {
                    lock = p0 as LockHandle
                    try {
                        classifier = result.getOrThrow() as TextClassifier?
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                } else {
                    val host: TextClassifierHost
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 3) {
                                // Label 3 is the final step, so its result is returned as the
                                // body's value.
                                return result.getOrThrow()
                            }
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        host = p1 as TextClassifierHost
                        lock = p0 as LockHandle
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        host = p2 as TextClassifierHost
                        val hostLock = host.lock
                        lock = hostLock
                        p0 = lock
                        p1 = host
                        label = 1
                        if (hostLock.acquire(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    try {
                        classifier = host.classifier
                        // A classifier is created only when none is cached or the cached one is
                        // destroyed.
                        if (classifier == null || classifier.isDestroyed) {
                            val create = WorkBlock(host, null, 6)
                            p0 = lock
                            p1 = null
                            label = 2
                            val created = Timeouts.runWithTimeout(300L, create, this)
                            if (created === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            classifier = created as TextClassifier?
                        }
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                }
                // The lock is held only while the classifier is checked or created; the action
                // runs after it is released.
                lock.unlock(null)
                val action = p3 as Function2<Any?, Any?, Any?>
                val task = TaskBlock(classifier, action, null, 0)
                // The saved references are cleared because the label-3 resume reads only the
                // result.
                p0 = null
                p1 = null
                label = 3
                return Timeouts.runWithTimeout(200L, task, this)
            }

            // Runs the TaskBlock in p3 inside a transaction context, then resumes the continuation
            // in p2 with its result.
            10 -> {
                val waiting: Continuation<Any?>
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    waiting = p0 as Continuation<Any?>
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The scope must carry an interceptor; otherwise !! throws before any work
                    // starts.
                    val element = (p0 as CoroutineScope).coroutineContext[ContextKeys.INTERCEPTOR]!!
                    val dispatcher = element as Dispatcher
                    val database = p1 as AppDatabase
                    val dispatcherElement = DispatcherElement(dispatcher)
                    // The context joins the dispatcher, a DispatcherElement wrapping it, and a
                    // thread-local element for the database's transaction thread-local.
                    val transactionContext = ContextElements.plus(dispatcher as ContextElementBase, dispatcherElement)
                    val threadLocal = database.transactionThreadLocal
                    val fullContext = transactionContext.plus(ThreadLocalContextElement(transactionContext, threadLocal))
                    waiting = p2 as Continuation<Any?>
                    val block = p3 as TaskBlock
                    p0 = waiting
                    label = 1
                    outcome = Contexts.runWithContext(fullContext, block, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Only a successful outcome resumes the waiting continuation; a failure from
                // getOrThrow propagates out of this body instead.
                waiting.resumeWith(Result.success(outcome))
                return Unit
            }

            // Animates the value in p0 to 1.0 with the standard spec, then clears the float in p1
            // to NaN and the values in p2 and p3 to null.
            11 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // If the animation fails, getOrThrow rethrows on resume and the fields below
                    // are left untouched.
                    val animated = p0 as AnimatedValue
                    val target = 1.0f
                    val spec = MotionSpecs.STANDARD
                    label = 1
                    if (AnimatedValue.animateToDefault(animated, target, spec, null, this, 12) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (p1 as MutableFloat).setFloat(Float.NaN)
                (p2 as MutableValue).value = null
                (p3 as MutableValue).value = null
                return Unit
            }

            // Keeps at most the newest task in the AtomicReference. A new task takes the slot,
            // cancels and joins the previous task's job (label 1), then runs the block in p3 with
            // its value (label 2). Afterwards it clears the slot unless it has been replaced.
            12 -> {
                val holder = p2 as AtomicReference<Any?>
                val run: RunningTask
                var output: Any? = null
                if (label == 2) {
                    run = p0 as RunningTask
                    try {
                        output = result.getOrThrow()
                    } catch (e: Throwable) {
                        // Example: task A is running and task B takes the slot. When A fails,
                        // compareAndSet(A, null) fails and holder.get() is B, not A, so the loop
                        // stops and B stays in the slot.
                        while (!holder.compareAndSet(run, null) && holder.get() === run) {
                        }
                        throw e
                    }
                } else {
                    if (label != 0) {
                        if (label != 1) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        run = p0 as RunningTask
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        val scope = p0 as CoroutineScope
                        val job = Jobs.jobOf(scope.coroutineContext)
                        // The value is computed from the scope before the task is published, so
                        // the new RunningTask holds both the job and the value.
                        val value = (p1 as Function1<Any?, Any?>).invoke(scope)
                        run = RunningTask(job, value)
                        val previous = holder.getAndSet(run) as RunningTask?
                        if (previous != null) {
                            val previousJob = previous.job
                            // run is saved so that both later resume points can still clear the
                            // slot for this task.
                            p0 = run
                            label = 1
                            if (Jobs.cancelAndJoin(previousJob, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    try {
                        val block = p3 as Function2<Any?, Any?, Any?>
                        val value = run.value
                        p0 = run
                        label = 2
                        output = block.invoke(value, this)
                        if (output === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        while (!holder.compareAndSet(run, null) && holder.get() === run) {
                        }
                        throw e
                    }
                }
                // Clear the slot only if no newer task replaced this one.
                while (!holder.compareAndSet(run, null) && holder.get() === run) {
                }
                return output
            }

            // Shows a prompt through PromptService with a title from resources, the detail text in
            // p2, and two actions built from p3.
            13 -> {
                val resources = p1 as Resources
                var outcome: Any? = Unit
                if (label != 0) {
                    if (label == 1) {
                        result.getOrThrow()
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        // For an unexpected label, outcome becomes null and is returned as-is.
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    val prompts = PromptService.INSTANCE
                    val host = p0 as PromptHost
                    val title: String = resources.getString(2131886159)
                    val detail = p2 as String?
                    val actions = p3 as PromptActions
                    val firstAction = ActionBlock(actions, resources, 2)
                    val secondAction = ActionBlock(actions, resources, 3)
                    label = 1
                    if (prompts.show(host, title, detail, firstAction, secondAction, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }

            // Processes events while the scope is active. Each pass receives from the processor's
            // channel (label 1) and handles the event (label 2). worker is set to null on every
            // exit, whether normal or thrown.
            14 -> {
                val processor = p3 as EventProcessor
                val scope: CoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = p0 as CoroutineScope
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            processor.worker = null
                            throw e
                        }
                    } else {
                        val key = p2 as EventTarget
                        // Resuming at label 1 restores the processor and the target that were
                        // saved before receive.
                        val target = p1 as EventProcessor
                        scope = p0 as CoroutineScope
                        try {
                            val event = result.getOrThrow() as ProcessorEvent
                            // p1 and p2 are cleared before handling because the label-2 resume
                            // needs only the scope.
                            p0 = scope
                            p1 = null
                            p2 = null
                            label = 2
                            if (EventProcessor.handle(target, key, event, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            processor.worker = null
                            throw e
                        }
                    }
                } else {
                    result.getOrThrow()
                    scope = p0 as CoroutineScope
                }
                try {
                    while (Jobs.isActive(scope.coroutineContext)) {
                        // The target is read before waiting and saved in p2, so the event is
                        // handled with the target as it was when the wait began.
                        val key = processor.target
                        val channel = processor.channel
                        p0 = scope
                        p1 = processor
                        p2 = key
                        label = 1
                        val received = EventChannel.receive(channel, this)
                        if (received === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        val event = received as ProcessorEvent
                        p0 = scope
                        p1 = null
                        p2 = null
                        label = 2
                        if (EventProcessor.handle(processor, key, event, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    processor.worker = null
                    throw e
                }
                processor.worker = null
                return Unit
            }

            else -> {
                // Runs a session inside its own context with the current frame clock. The
                // registration in p3 is unregistered afterwards, whether the run succeeds or
                // fails.
                val registration = p3 as Registration
                val registry = p2 as SessionRegistry
                val session = p1 as Session
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        registry.registrations().unregister(registration)
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    // The start mark is recorded only when the owner has a tracker.
                    val tracker = (p0 as SessionOwner).tracker as SessionTracker?
                    if (tracker != null) {
                        tracker.startMark = Scopes.capture(session.state)
                    }
                    try {
                        // label is set inside the try, so a failure thrown directly or delivered
                        // on resume is caught and still unregisters the registration.
                        label = 1
                        val block = SessionBlock(session, null)
                        val clock = FrameClocks.of(context)
                        val outcome = Contexts.runWithContext(session.context, NestedSuspendBlock(session, block, clock, null, 6), this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        registry.registrations().unregister(registration)
                        throw e
                    }
                }
                // Normal completion, whether immediate or after resume, unregisters the
                // registration once here.
                registry.registrations().unregister(registration)
                return Unit
            }
        }
    }
}
