/*
 * Each of the three constructors fixes stateKind and fills the shared untyped fields with its own
 * types, and run dispatches on stateKind to one private routine that casts those fields back. Kind
 * 0 sets the gesture tracker's origin and starts tracking with a step and a callback object. Kind
 * 1 measures the text key at the packed size in offset, scales both halves of the result, and
 * resizes the host's layout only while that layout and scaler are still current. Kind 2 waits out
 * a notice's duration, re-reading it after each wait, then marks the notice as dismissing.
 */
package unnamed

/**
 * Suspend block with three variants: running a tracked gesture, applying a measured
 * size to a layout host, and marking a notice as dismissing once its duration has elapsed.
 */
class SelectionTask {
    /**
     * 0 drags, 1 measures and resizes, any other value dismisses; run relies on it to know which
     * casts of the fields are valid.
     */
    private val stateKind: Int
    /**
     * Only the measuring constructor sets this; the other kinds leave it null.
     */
    private var scope: Any? = null
    private val source: Any?
    private var offset: Long = 0L
    private val target: Any?
    private val extra: Any?
    private val callback: Any?

    constructor(
        scope: MeasureSource,
        source: String,
        offset: Long,
        target: PackedSize,
        extra: LayoutHost,
        callback: Scaler
    ) {
        stateKind = 1
        this.scope = scope
        this.source = source
        this.offset = offset
        this.target = target
        this.extra = extra
        this.callback = callback
    }

    /**
     * Here callback holds a notice id, which runDismiss matches against request ids.
     */
    constructor(source: NoticeRequest, target: ElapsedHolder, extra: NoticeBoard, callback: Any?) {
        stateKind = 2
        this.source = source
        this.target = target
        this.extra = extra
        this.callback = callback
    }

    constructor(source: GestureTracker, target: ScrollController, extra: Anchor, offset: Long, callback: DragHandler) {
        stateKind = 0
        this.source = source
        this.target = target
        this.extra = extra
        this.offset = offset
        this.callback = callback
    }

    /**
     * The argument is cast for drag and dismiss only; runSelect ignores it.
     */
    suspend fun run(value: Any) {
        when (stateKind) {
            0 -> runDrag(value as PointerInput)
            1 -> runSelect()
            else -> runDismiss(value as TaskScope)
        }
    }

    private suspend fun runDrag(event: PointerInput) {
        val tracker = source as GestureTracker
        val controller = target as ScrollController
        val anchor = extra as Anchor
        tracker.origin = ScrollController.originFor(controller, anchor, offset)
        tracker.track(
            TrackStep(controller, tracker, callback as DragHandler, event),
            TrackCallback(controller, tracker, anchor, 7)
        )
    }

    private suspend fun runSelect() {
        val scaler = callback as Scaler
        val key = source as String
        val host = extra as LayoutHost
        val measurer = scope as MeasureSource
        // An empty key or empty packed size skips measuring, so measured stays null and no resize
        // happens.
        val measured = if (key.length == 0 || PackedSize.isEmpty(offset)) {
            null
        } else {
            Dispatch.runWith(
                measurer.context,
                DispatchBlock(measurer, MeasureBlock(key, offset, measurer, null), null, 9)
            )
        }
        val size = measured as PackedSize?
        if (size != null) {
            // With a high half of 100 and a low half of 50, the result is pack(scale(100),
            // scale(50)).
            val packed = size.packed
            // Scale the high and low halves of the packed size separately
            val scaled = Packing.pack(
                scaler.scale((packed shr 32).toInt()),
                scaler.scale((packed and 0xffffffffL).toInt())
            )
            // A result is dropped when it equals the previous size, when the host now shows a
            // layout with another key, or when the host's scaler has been replaced.
            if (!PackedSize.sameAs(scaled, target as PackedSize?) &&
                host.current().layout.key == key &&
                scaler === host.scaler
            ) {
                host.sink.accept(LayoutHost.resize(host.current().layout, scaled))
                // Records the size just applied to the host.
                host.lastSize = PackedSize(scaled)
            }
        }
    }

    private suspend fun runDismiss(taskScope: TaskScope) {
        val board = extra as NoticeBoard
        val snapshot = board.snapshot
        val initialDuration = (source as NoticeRequest).duration
        val elapsed = target as ElapsedHolder
        var wait = initialDuration
        // If the scope is already inactive, no waiting happens and the notice is marked at once.
        if (TaskScopes.isActive(taskScope)) {
            Delays.delay(Delays.toDelayMillis(wait))
            while (true) {
                // Adds the wait just finished to the running total.
                elapsed.elapsed = DurationMath.plus(elapsed.elapsed, wait)
                // The notice's duration may have changed while waiting
                val current = snapshot.firstOrNull { it.request.id == callback }
                // When the notice is no longer in the snapshot, the original duration still
                // applies.
                val total = current?.request?.duration ?: initialDuration
                if (DurationMath.compare(elapsed.elapsed, total) >= 0) {
                    break
                }
                // For a total of 5s with 3s elapsed, the next wait is 2s.
                wait = DurationMath.plus(total, DurationMath.negate(elapsed.elapsed))
                if (!TaskScopes.isActive(taskScope)) {
                    break
                }
                Delays.delay(Delays.toDelayMillis(wait))
            }
        }
        // The lookup runs again after waiting; if the id is absent nothing changes.
        val index = snapshot.indexOfFirst { it.request.id == callback }
        if (index != -1) {
            val item = snapshot[index]
            val dismissing = item.copy(state = NoticeState.Dismissing)
            // Skips the write when the item already equals its dismissing copy.
            if (dismissing != item) {
                board.items[index] = dismissing
            }
        }
    }
}
