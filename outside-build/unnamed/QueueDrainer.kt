/*
 * Processes items obtained by awaiting owner.waiter, using two hand-built state machines chosen by
 * mode. Mode 1 loops while zn.B accepts the scope. It waits for an item in a fresh t02 cell, and
 * on an oc0 item calls handleStart and then runSession with a mode-0 QueueDrainer over that same
 * cell. Mode 0 keeps reading the cell, passes nc0 items to the callback and waits again, until a
 * pc0 or mc0 item stops it; mode 1 then calls handleStop or handleCancel. Across each suspension,
 * label, upstream, last and head carry the state back into r.
 */
package unnamed

import java.util.concurrent.CancellationException

class QueueDrainer : yk2, rp0 {

    /**
     * Cell saved across a suspension: the drained cell in mode 0, or the received or started cell
     * in mode 1. It is set to null before handleStop and handleCancel.
     */
    var last: t02? = null
    var label = 0
    /**
     * Holds the value given to o, then whatever r must see after resuming: the np0 callback in
     * mode 0, or the current n50? scope in mode 1.
     */
    var upstream: Any? = null
    val mode: Int
    val owner: QueueOwner
    /**
     * The cell that mode 0 reads and writes; mode 1 points it at the fresh cell while waiting and
     * clears it before handleStart.
     */
    var head: t02? = null

    constructor(head: t02?, owner: QueueOwner, completion: h40?) : super(2, completion) {
        mode = 0
        this.head = head
        this.owner = owner
    }

    constructor(owner: QueueOwner, completion: h40?) : super(2, completion) {
        mode = 1
        this.owner = owner
    }

    /**
     * o builds a fresh instance for these arguments, and its r then runs from label 0.
     */
    override fun h(p1: Any?, p2: Any?): Any? =
        (o(p2 as h40, p1) as QueueDrainer).r(sy2.a)

    /**
     * Copies mode, owner and, for mode 0, head into a new instance, and stores value in upstream,
     * where r casts it to np0 in mode 0 and n50? in mode 1.
     */
    override fun o(completion: h40?, value: Any?): h40 {
        val drainer = when (mode) {
            0 -> QueueDrainer(head, owner, completion)
            else -> QueueDrainer(owner, completion)
        }
        drainer.upstream = value
        return drainer
    }

    override fun r(result: Any?): Any? {
        var input = result
        val suspended = o50.COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                // Feeds queued items to the callback until a stop or cancel item arrives.
                val ref = head
                var outcome: Any? = sy2.a
                var target: t02? = null
                val callback: np0
                var resumed: Boolean
                if (label != 0) {
                    if (label != 1) {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Label 1 means r resumed after a wait: the resumption value becomes the item
                    // written into the saved cell.
                    target = last
                    callback = upstream as np0
                    mp1.a0(input)
                    resumed = true
                } else {
                    mp1.a0(input)
                    callback = upstream as np0
                    resumed = false
                }
                while (true) {
                    val item: Any?
                    if (resumed) {
                        item = input
                    } else {
                        val current = ref!!.e
                        // Stops with outcome sy2.a once the cell holds a pc0 or mc0 item, and
                        // leaves that item in place for the mode 1 caller to inspect.
                        if (current is pc0 || current is mc0) break
                        if (current is nc0) callback.i(current)
                        val waiter = owner.waiter
                        if (waiter != null) {
                            upstream = callback
                            last = ref
                            label = 1
                            // State is saved first, so a later resumption with label 1 continues
                            // with the same callback and cell; a value returned without suspending
                            // is used at once as the item.
                            input = hr.D(waiter, this)
                            if (input === suspended) {
                                outcome = suspended
                                break
                            }
                            target = ref
                            resumed = true
                            continue
                        }
                        target = ref
                        item = null
                    }
                    // Stores the waited value, or null when there is no waiter, into the cell, so
                    // the next pass reads it as current.
                    target!!.e = item
                    resumed = false
                }
                return outcome
            }
            else -> {
                // While the scope is active: wait for a start item, run a session over
                // the following items, then report how the session ended.
                var scope: n50? = null
                var activeScope: n50? = null
                var started: t02? = null
                var startedScope: n50? = null
                var ref: t02? = null
                var received: t02? = null
                var step: Int
                // Each resume label maps to a loop step: 0 goes to 3, 1 to 4 with the waited
                // value, 2 to 5, 3 to 1 or 2, 4 and 5 to 0 or 6, and 6 to 0. A
                // CancellationException out of mp1.a0 picks the second step of each pair.
                when (label) {
                    0 -> {
                        mp1.a0(input)
                        activeScope = upstream as n50?
                        step = 3
                    }
                    1 -> {
                        ref = head
                        received = last
                        activeScope = upstream as n50?
                        mp1.a0(input)
                        step = 4
                    }
                    2 -> {
                        started = last
                        startedScope = upstream as n50?
                        mp1.a0(input)
                        step = 5
                    }
                    3 -> {
                        started = last
                        startedScope = upstream as n50?
                        step = try {
                            mp1.a0(input)
                            1
                        } catch (e: CancellationException) {
                            2
                        }
                    }
                    4, 5 -> {
                        scope = upstream as n50?
                        step = try {
                            mp1.a0(input)
                            0
                        } catch (e: CancellationException) {
                            6
                        }
                    }
                    6 -> {
                        scope = upstream as n50?
                        mp1.a0(input)
                        step = 0
                    }
                    else -> {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    var event: Any? = null
                    when (step) {
                        0 -> {
                            activeScope = scope
                            step = 3
                            continue
                        }
                        1 -> {
                            activeScope = startedScope
                            try {
                                // After the session ends, the item left in the cell decides what
                                // follows: pc0 goes to handleStop, mc0 to handleCancel, and
                                // anything else goes straight back to waiting.
                                val ending = started!!.e
                                if (ending is pc0) {
                                    upstream = activeScope
                                    last = null
                                    label = 4
                                    if (QueueOwner.handleStop(owner, ending, this) === suspended) return suspended
                                } else if (ending is mc0) {
                                    upstream = activeScope
                                    last = null
                                    label = 5
                                    if (QueueOwner.handleCancel(owner, this) === suspended) return suspended
                                }
                                step = 3
                                continue
                            } catch (e: CancellationException) {
                                scope = activeScope
                                step = 6
                                continue
                            }
                        }
                        2 -> {
                            scope = startedScope
                            step = 6
                            continue
                        }
                        3 -> {
                            // Mode 1 returns sy2.a only here, when zn.B rejects the current scope;
                            // each pass allocates a fresh cell for the next item.
                            if (!zn.B(activeScope)) return sy2.a
                            ref = t02()
                            val waiter = owner.waiter
                            if (waiter != null) {
                                upstream = activeScope
                                last = ref
                                head = ref
                                label = 1
                                input = hr.D(waiter, this)
                                if (input === suspended) return suspended
                                received = ref
                                step = 4
                                continue
                            }
                            received = ref
                        }
                        4 -> event = input
                        5 -> {
                            try {
                                val drainer = QueueDrainer(started, owner, null)
                                upstream = startedScope
                                last = started
                                label = 3
                                if (owner.runSession(drainer, this) === suspended) return suspended
                                step = 1
                                continue
                            } catch (e: CancellationException) {
                                step = 2
                                continue
                            }
                        }
                        else -> {
                            // Cancel path, reached through step 6 after a CancellationException:
                            // handleCancel runs with the saved scope, then step 0 makes it the
                            // active scope again.
                            upstream = scope
                            last = null
                            label = 6
                            if (QueueOwner.handleCancel(owner, this) === suspended) return suspended
                            step = 0
                            continue
                        }
                    }
                    // For example, if the wait returns an oc0 value S, S is stored into ref, read
                    // back as item because received is ref, and passed to handleStart. Any other
                    // value, including null when there is no waiter, loops back to step 3.
                    ref!!.e = event
                    val item = received!!.e
                    if (item !is oc0) {
                        step = 3
                        continue
                    }
                    upstream = activeScope
                    last = received
                    head = null
                    label = 2
                    if (QueueOwner.handleStart(owner, item, this) === suspended) return suspended
                    started = received
                    startedScope = activeScope
                    step = 5
                }
            }
        }
    }

}
