/*
 * Holds two separate suspending routines, and the constructor used fixes which one runs through
 * kind. Kind 0 waits through yc0.c with delayMillis and a g3 callback on the s02 source, then
 * picks Drag, Up or Cancel. Kind 1 keeps pulling events through hm2.b until one has b at or past a
 * deadline, which is the zv1 source's b plus 40. In both kinds state is the resume label and
 * receiver is the saved el2 scope. Kind 1 reuses delayMillis to store its deadline. h builds a
 * fresh copy through o and runs it.
 */
package unnamed

class DragGestureContinuation : g32, rp0 {
    var state: Int = 0
    var receiver: Any? = null
    val kind: Int
    /**
     * For kind 0 this is the wait passed to yc0.c. For kind 1 it is overwritten with the absolute
     * deadline before each suspension.
     */
    var delayMillis: Long = 0L
    val source: Any

    constructor(delayMillis: Long, source: s02, completion: h40?) : super(completion) {
        kind = 0
        this.delayMillis = delayMillis
        this.source = source
    }

    constructor(source: zv1, completion: h40?) : super(completion) {
        kind = 1
        this.source = source
    }

    override fun h(scopeArg: Any?, completionArg: Any?): Any? {
        val kind = this.kind
        val unit = sy2.a
        val scope = scopeArg as el2
        val completion = completionArg as h40
        return when (kind) {
            // Both kinds take the same path here, since o already picks the constructor by kind.
            0 -> (o(completion, scope) as DragGestureContinuation).r(unit)
            else -> (o(completion, scope) as DragGestureContinuation).r(unit)
        }
    }

    override fun o(completion: h40?, value: Any?): h40 {
        val kind = this.kind
        val source = this.source
        return when (kind) {
            0 -> {
                val continuation = DragGestureContinuation(delayMillis, source as s02, completion)
                continuation.receiver = value
                continuation
            }
            else -> {
                val continuation = DragGestureContinuation(source as zv1, completion)
                continuation.receiver = value
                continuation
            }
        }
    }

    override fun r(result: Any?): Any? {
        val kind = this.kind
        val source = this.source
        var outcome: Any? = null
        val coroutineSuspended = o50.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val src = source as s02
                val state = this.state
                val receiver: el2
                var value = result
                if (state != 0) {
                    if (state != 1) {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    receiver = this.receiver as el2
                    mp1.a0(value)
                } else {
                    mp1.a0(value)
                    receiver = this.receiver as el2
                    val delayMillis = this.delayMillis
                    val onEvent = g3(28, src)
                    this.receiver = receiver
                    this.state = 1
                    // state is set to 1 before the call so that a resume lands in the state 1
                    // branch. In that branch the awaited value arrives as result.
                    val awaited = yc0.c(receiver, delayMillis, onEvent, this)
                    if (awaited === coroutineSuspended) {
                        return coroutineSuspended
                    }
                    value = awaited
                }
                // Drag is chosen only when a zv1 came back and the masked bits of src.e differ
                // from the constant. Otherwise the change that px.r0 takes from receiver.j.w.a
                // decides the outcome: Up if np1.u accepts it, after change.a() is called, and
                // Cancel if not.
                if ((value as zv1?) != null && (src.e and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    outcome = xb0.Drag
                } else {
                    val change = px.r0(receiver.j.w.a) as zv1
                    if (np1.u(change)) {
                        change.a()
                        outcome = xb0.Up
                    } else {
                        outcome = xb0.Cancel
                    }
                }
                return outcome
            }
            else -> {
                val state = this.state
                var deadline: Long
                val receiver: el2
                var change: zv1
                if (state != 0) {
                    if (state != 1) {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    deadline = this.delayMillis
                    receiver = this.receiver as el2
                    mp1.a0(result)
                    change = result as zv1
                    // On resume the arriving event is checked first. If it is still earlier than
                    // the deadline, the loop below suspends again.
                    if (change.b >= deadline) {
                        return change
                    }
                } else {
                    mp1.a0(result)
                    receiver = this.receiver as el2
                    val downTime = (source as zv1).b
                    receiver.d()
                    // Example: a source with b = 1000 gives a deadline of 1040. Events with b of
                    // 1039 or less are skipped, and the first with b of 1040 or more is returned.
                    deadline = 40L + downTime
                }
                // keep awaiting events until one arrives at or after the deadline
                do {
                    // Saving receiver, deadline and state before each hm2.b call lets every
                    // resumption continue the same loop against the same deadline.
                    this.receiver = receiver
                    this.delayMillis = deadline
                    this.state = 1
                    val next = hm2.b(receiver, this, 3)
                    if (next === coroutineSuspended) {
                        return coroutineSuspended
                    }
                    change = next as zv1
                } while (change.b < deadline)
                outcome = change
                return outcome
            }
        }
    }
}
