/*
 * Holds three one-shot suspending routines selected by kind, each casting first, second and third
 * in its own way. Kind 0 calls host.h(second), then awaits ey0.j on a y6 action and a k-built
 * block. Kind 1 forwards to target.e and returns its result. Kind 2 waits either on target.i or on
 * ar1.E with 1500 and a block. Afterwards it calls owner.a() unless the priority is
 * PreventUserInput. i builds a fresh copy for the same kind and runs it from state 0.
 */
package unnamed

class TimeoutRetryContinuation(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    completion: h40?,
    val kind: Int
) : yk2(1, completion), np0 {
    var state = 0

    override fun i(completionArg: Any?): Any? {
        val second = this.second
        val unit = sy2.a
        val third = this.third
        val first = this.first
        return when (kind) {
            0 -> {
                val completion = completionArg as h40
                val host = first as h7
                val block = third as tp0
                // second stays uncast for kind 0, because r only passes it to host.h.
                TimeoutRetryContinuation(host, this.second, block, completion, 0).r(unit)
            }
            1 -> {
                val completion = completionArg as h40
                TimeoutRetryContinuation(first as zr1, second as pu2, third as rp0, completion, 1).r(unit)
            }
            else -> {
                val completion = completionArg as h40
                TimeoutRetryContinuation(first as cu2, second as to2, third as rh1, completion, 2).r(unit)
            }
        }
    }

    override fun r(result: Any?): Any? {
        var outcome: Any? = sy2.a
        val suspended = o50.COROUTINE_SUSPENDED
        val first = this.first
        val second = this.second
        val third = this.third
        when (kind) {
            0 -> {
                val host = first as h7
                val state = this.state
                if (state != 0) {
                    if (state == 1) {
                        mp1.a0(result)
                    } else {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    mp1.a0(result)
                    host.h(second)
                    val action = y6(host, 4)
                    val work = unnamed.k(third as tp0, host, null, 4)
                    this.state = 1
                    // state is set to 1 before ey0.j, so a resume only passes the result on and
                    // completes with sy2.a.
                    if (ey0.j(action, work, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                var value = result
                val state = this.state
                if (state != 0) {
                    if (state == 1) {
                        mp1.a0(value)
                    } else {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    mp1.a0(value)
                    val target = first as zr1
                    val argument = second as pu2
                    val block = third as rp0
                    this.state = 1
                    // Unlike kinds 0 and 2, kind 1 returns the value of target.e itself rather
                    // than sy2.a.
                    value = target.e(argument, block, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            else -> {
                val priority = third as rh1
                val target = second as to2
                val owner = first as cu2
                val state = this.state
                val preventUserInput = rh1.PreventUserInput
                // States 1 and 2 resume the same way. They only record which of the two waits was
                // started.
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        mp1.a0(result)
                    } catch (e: Throwable) {
                        if (priority != preventUserInput) {
                            owner.a()
                        }
                        throw e
                    }
                } else {
                    mp1.a0(result)
                    try {
                        // owner.a selects the wait. When it is true, target.i is awaited. When it
                        // is false, ar1.E is called with 1500 and an i5 block over target.
                        if (owner.a) {
                            this.state = 1
                            if (target.i(this) === suspended) {
                                return suspended
                            }
                        } else {
                            val block = i5(target, null, 19)
                            this.state = 2
                            if (ar1.E(1500L, block, this) === suspended) {
                                return suspended
                            }
                        }
                    } catch (e: Throwable) {
                        if (priority != preventUserInput) {
                            owner.a()
                        }
                        throw e
                    }
                }
                // Reached when the wait finished without suspending, or on a successful resume.
                // With PreventUserInput, owner.a() is never called on any path.
                if (priority != preventUserInput) {
                    owner.a()
                }
                return outcome
            }
        }
    }
}
