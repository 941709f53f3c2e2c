/*
 * Makes one suspending call to d on the sx1 target. It completes with sy2.a, or returns the
 * suspension marker if d suspends. Both kinds run identical steps, and kind only decides the value
 * o gives the copy. Any kind other than 0 is copied as 1.
 */
package unnamed

class SuspendCallContinuation(
    val call: sx1,
    completion: h40?,
    val kind: Int
) : yk2(2, completion), rp0 {
    var state = 0

    override fun h(scopeArg: Any?, completionArg: Any?): Any? {
        val scope = scopeArg as n50
        val completion = completionArg as h40
        return (o(completion, scope) as SuspendCallContinuation).r(sy2.a)
    }

    override fun o(completion: h40?, value: Any?): h40 {
        val call = this.call
        return when (kind) {
            0 -> SuspendCallContinuation(call, completion, 0)
            else -> SuspendCallContinuation(call, completion, 1)
        }
    }

    override fun r(result: Any?): Any? {
        var outcome: Any? = sy2.a
        val block = call
        val suspended = o50.COROUTINE_SUSPENDED
        if (kind == 0) {
            val state = this.state
            // state becomes 1 before d runs, so a resume passes the result to mp1.a0 and finishes
            // with sy2.a.
            if (state != 0) {
                if (state == 1) {
                    mp1.a0(result)
                } else {
                    vj.l("call to 'resume' before 'invoke' with coroutine")
                    // A state other than 0 or 1 yields null instead of sy2.a.
                    outcome = null
                }
            } else {
                mp1.a0(result)
                this.state = 1
                // When d returns without suspending, its value is dropped and sy2.a is returned.
                if (block.d(this) === suspended) {
                    outcome = suspended
                }
            }
            return outcome
        } else {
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
                this.state = 1
                if (block.d(this) === suspended) {
                    outcome = suspended
                }
            }
            return outcome
        }
    }
}
