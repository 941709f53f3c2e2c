/*
 * Passes the saved scope, flow, three np0 callbacks and sp0 transform to a single hm2.g call,
 * together with the el2 receiver given to h, then completes with sy2.a. state becomes 1 before
 * that call. So a resume after suspension only hands the result to mp1.a0 and returns sy2.a.
 */
package unnamed

class PipelineContinuation(
    val scope: n50,
    val flow: sx1,
    val first: np0,
    val second: np0,
    val transform: sp0,
    val third: np0,
    completion: h40?
) : g32(completion), rp0 {
    var state = 0
    var receiver: Any? = null

    override fun h(scopeArg: Any?, completionArg: Any?): Any? {
        val receiver = scopeArg as el2
        return (o(completionArg as h40, receiver) as PipelineContinuation).r(sy2.a)
    }

    override fun o(completion: h40?, value: Any?): h40 {
        val transform = this.transform
        val third = this.third
        // The copy gets every constructor value and the receiver, because r reads the receiver
        // only from this field.
        val continuation = PipelineContinuation(scope, flow, first, second, transform, third, completion)
        continuation.receiver = value
        return continuation
    }

    override fun r(result: Any?): Any? {
        val state = this.state
        if (state != 0) {
            if (state != 1) {
                vj.l("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            mp1.a0(result)
        } else {
            mp1.a0(result)
            val receiver = this.receiver as el2
            this.state = 1
            val r = hm2.g(receiver, scope, flow, first, second, transform, third, this)
            val coroutineSuspended = o50.COROUTINE_SUSPENDED
            if (r === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        return sy2.a
    }
}
