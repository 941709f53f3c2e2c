/*
 * Implements k as four unrelated handlers chosen by kind, each casting the four untyped
 * constructor values in its own way. Kind 0 checks a job, awaits a signal and then launches a
 * collection. Kind 1 cancels and awaits the previous child job, then launches a new one and stores
 * it. Kind 2 switches a target on or off. Kind 3 keeps press, hover and focus counters and pushes
 * the resulting flags into a node. The suspending kinds 0 and 1 save this and the incoming value
 * in their continuation, so a resume continues from label 1.
 */
package unnamed

class ScopedFlowCollector(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
    val kind: Int
) : xj0 {

    fun launchCollect(flow: wj0?, completion: h40?): Any? {
        var collector: ScopedFlowCollector = this
        var source = flow
        // reuse the pending continuation when resuming
        var pending: bv? = null
        // A set sign bit in l marks a continuation being resumed. Clearing the bit and reusing
        // that object keeps its saved h and i fields, while any other completion gets a fresh bv.
        if (completion is bv) {
            val label = completion.l
            if ((label and Int.MIN_VALUE) != 0) {
                completion.l = label - Int.MIN_VALUE
                pending = completion
            }
        }
        val continuation = pending ?: bv(this, completion)
        val result = continuation.j
        val label = continuation.l
        if (label != 0) {
            if (label != 1) {
                vj.l("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            source = continuation.i
            collector = continuation.h
            mp1.a0(result)
        } else {
            mp1.a0(result)
            val job = primary as dz0?
            if (job != null && !job.b()) {
                throw job.r()
            }
            val signal: cc2 = secondary as dc2
            continuation.h = this
            continuation.i = source
            continuation.l = 1
            val r = signal.a(continuation)
            val suspended = o50.COROUTINE_SUSPENDED
            if (r === suspended) {
                return suspended
            }
        }
        // Reached directly when the signal did not suspend. On resume it is reached with collector
        // and source restored from the continuation.
        nr.N(
            collector.tertiary as gy1,
            null,
            unnamed.k(source, collector.quaternary as hc2, collector.secondary as dc2, null, 9),
            3
        )
        return sy2.a
    }

    override fun k(value: Any?, completion: h40?): Any? {
        var collector: ScopedFlowCollector = this
        val kind = this.kind
        val quaternary = this.quaternary
        val secondary = this.secondary
        val tertiary = this.tertiary
        val unit = sy2.a
        val primary = this.primary
        when (kind) {
            // Kind 0 delegates to launchCollect, with the value as its flow.
            0 -> return launchCollect(value as wj0?, completion)
            1 -> {
                var request = value
                // reuse the pending continuation when resuming
                var pending: hv? = null
                if (completion is hv) {
                    val label = completion.l
                    if ((label and Int.MIN_VALUE) != 0) {
                        completion.l = label - Int.MIN_VALUE
                        pending = completion
                    }
                }
                val continuation = pending ?: hv(this, completion)
                val result = continuation.j
                val label = continuation.l
                if (label != 0) {
                    if (label != 1) {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    request = continuation.i
                    collector = continuation.h
                    mp1.a0(result)
                } else {
                    mp1.a0(result)
                    // cancel the previous child and wait for it before launching a new one
                    val previous = (primary as t02).e as dz0?
                    if (previous != null) {
                        // The previous child is cancelled and then awaited through A, so the new
                        // launch happens only after it finishes. With no previous child the launch
                        // runs at once.
                        previous.e(vv("Child of the scoped flow was cancelled", 0))
                        continuation.h = this
                        continuation.i = request
                        continuation.l = 1
                        val r = previous.A(continuation)
                        val suspended = o50.COROUTINE_SUSPENDED
                        if (r === suspended) {
                            return suspended
                        }
                    }
                }
                (collector.primary as t02).e = nr.N(
                    collector.secondary as n50,
                    null,
                    gv(collector.tertiary as iv, collector.quaternary as xj0, request, null),
                    1
                )
                return unit
            }
            2 -> {
                val enabled = value as Boolean
                val owner = tertiary as zo2
                val target = primary as q51
                // c0 runs only when the value is true and target.b() holds. A false value or a
                // false b() leads to so.F instead.
                if (enabled && target.b()) {
                    so.c0(secondary as np2, target, owner.n(), quaternary as eu0, owner.b)
                } else {
                    so.F(target)
                }
                return unit
            }
            else -> {
                val interaction = value as kx0
                val focusCount = tertiary as r02
                val hoverCount = secondary as r02
                val pressCount = primary as r02
                // Starts add one and ends subtract one, so a ux1 followed by a vx1 or tx1 returns
                // pressCount to its prior value. Interaction types not listed change nothing.
                when (interaction) {
                    is ux1 -> pressCount.e++
                    is vx1 -> pressCount.e--
                    is tx1 -> pressCount.e--
                    is et0 -> hoverCount.e++
                    is ft0 -> hoverCount.e--
                    is xk0 -> focusCount.e++
                    is yk0 -> focusCount.e--
                }
                // Example: two presses and one release leave pressCount at 1, so pressed stays
                // true.
                val pressed = pressCount.e > 0
                val hovered = hoverCount.e > 0
                val focused = focusCount.e > 0
                val node = quaternary as n70
                var changed = false
                if (node.t != pressed) {
                    node.t = pressed
                    changed = true
                }
                if (node.u != hovered) {
                    node.u = hovered
                    changed = true
                }
                if (node.v != focused) {
                    node.v = focused
                    changed = true
                }
                // so.N runs only if at least one of t, u or v changed. Repeated events that leave
                // all three flags as they were cause no call.
                if (changed) {
                    so.N(node)
                }
                return unit
            }
        }
    }
}
