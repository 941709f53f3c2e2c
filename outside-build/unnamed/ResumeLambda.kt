/*
 * Runs a two-argument suspendable block whose state field is a resume label in mode 0 and a stored
 * index in mode 1. h always builds a fresh instance through o and drives it with r, so h never
 * advances the receiving object's own state. In mode 0, r starts owner.d on the first step and
 * passes COROUTINE_SUSPENDED back up when owner.d returns it; in mode 1, r calls owner.j once with
 * the index.
 */
package unnamed

/**
 * Mode 0 runs a block on the owner; any other mode forwards the stored index to the owner.
 */
class ResumeLambda : yk2, rp0 {
    @JvmField
    val mode: Int

    @JvmField
    val owner: z41

    @JvmField
    var state: Int = 0

    /**
     * In this mode, state holds the index later passed to owner.j, not a resume label.
     */
    constructor(owner: z41, index: Int, completion: h40?) : super(2, completion) {
        this.mode = 1
        this.owner = owner
        this.state = index
    }

    constructor(owner: z41, completion: h40?) : super(2, completion) {
        this.mode = 0
        this.owner = owner
    }

    /**
     * Mode 0 returns whatever r produces, which may be COROUTINE_SUSPENDED; other modes discard
     * that result and return sy2.a.
     */
    override fun h(scope: Any?, completion: Any?): Any? {
        val unit = sy2.a
        when (mode) {
            0 -> {
                return (o(completion as h40, scope as n50) as ResumeLambda).r(unit)
            }

            else -> {
                (o(completion as h40, scope as r72) as ResumeLambda).r(unit)
                return unit
            }
        }
    }

    override fun o(completion: h40, value: Any?): h40 {
        return when (mode) {
            0 -> ResumeLambda(owner, completion)
            else -> ResumeLambda(owner, state, completion)
        }
    }

    override fun r(result: Any?): Any? {
        var outcome: Any? = sy2.a
        when (mode) {
            0 -> {
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        mp1.a0(result)
                    } else {
                        // Any label other than 0 or 1 is reported through vj.l and yields null.
                        vj.l("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    mp1.a0(result)
                    val block = rc(2, null, 3)
                    // The label is set to 1 before calling owner.d, so a later r call after
                    // suspension takes the label-1 branch instead of starting owner.d again.
                    state = 1
                    val called = owner.d(rh1.Default, block, this)
                    val coroutineSuspended = o50.COROUTINE_SUSPENDED
                    if (called === coroutineSuspended) {
                        outcome = coroutineSuspended
                    }
                }
                return outcome
            }

            else -> {
                mp1.a0(result)
                owner.j(state, 0, true)
                return outcome
            }
        }
    }
}
