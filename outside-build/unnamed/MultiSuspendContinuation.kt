/*
 * Runs one suspending call on the xe2 target and finishes with sy2.a once it returns. kind chooses
 * whether the call is b, c, e or f. state moves from 0 to 1 before the call, so a resume enters
 * the state 1 branch, passes the result to mp1.a0 and completes. h copies the continuation through
 * o with the same target and kind, then starts it.
 */
package unnamed

class MultiSuspendContinuation(
    val call: xe2,
    completion: h40?,
    val kind: Int
) : yk2(2, completion), rp0 {
    var state = 0

    override fun h(scopeArg: Any?, completionArg: Any?): Any? {
        val scope = scopeArg as n50
        val completion = completionArg as h40
        return (o(completion, scope) as MultiSuspendContinuation).r(sy2.a)
    }

    override fun o(completion: h40?, value: Any?): h40 {
        val call = this.call
        return when (kind) {
            0 -> MultiSuspendContinuation(call, completion, 0)
            1 -> MultiSuspendContinuation(call, completion, 1)
            2 -> MultiSuspendContinuation(call, completion, 2)
            3 -> MultiSuspendContinuation(call, completion, 3)
            4 -> MultiSuspendContinuation(call, completion, 4)
            5 -> MultiSuspendContinuation(call, completion, 5)
            6 -> MultiSuspendContinuation(call, completion, 6)
            7 -> MultiSuspendContinuation(call, completion, 7)
            8 -> MultiSuspendContinuation(call, completion, 8)
            9 -> MultiSuspendContinuation(call, completion, 9)
            else -> MultiSuspendContinuation(call, completion, 10)
        }
    }

    override fun r(result: Any?): Any? {
        var outcome: Any? = sy2.a
        val suspended = o50.COROUTINE_SUSPENDED
        val block = call
        val state = this.state
        if (state != 0) {
            if (state == 1) {
                mp1.a0(result)
            } else {
                vj.l("call to 'resume' before 'invoke' with coroutine")
                // Any state other than 0 or 1 ends with null instead of sy2.a.
                outcome = null
            }
        } else {
            mp1.a0(result)
            this.state = 1
            // each kind suspends on a different member of the target
            val r = when (kind) {
                0 -> block.f(this)
                1 -> block.c(this)
                2 -> block.c(this)
                3 -> block.e(this)
                4 -> block.c(this)
                5 -> block.f(this)
                6 -> block.c(this)
                7 -> block.b(this)
                8 -> block.f(this)
                9 -> block.b(this)
                else -> block.e(this)
            }
            // When the call does not suspend, r still returns sy2.a, so the call's own value is
            // not passed on.
            if (r === suspended) {
                outcome = suspended
            }
        }
        return outcome
    }
}
