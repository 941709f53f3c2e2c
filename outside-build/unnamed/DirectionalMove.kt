/*
 * Runs one suspendable call to Mover.move as a hand-built state machine. i builds a fresh copy
 * with the same mover and mode and starts it through r, which moves BACKWARD for mode 0 and
 * FORWARD for any other mode.
 */
package unnamed

class DirectionalMove(
    val mover: Mover,
    completion: h40?,
    val mode: Int,
) : yk2(1, completion), np0 {

    var label = 0

    override fun i(completion: Any?): Any? {
        val continuation = completion as h40
        return when (mode) {
            0 -> DirectionalMove(mover, continuation, 0).r(sy2.a)
            else -> DirectionalMove(mover, continuation, 1).r(sy2.a)
        }
    }

    override fun r(result: Any?): Any? {
        var outcome: Any? = sy2.a
        val suspended = o50.COROUTINE_SUSPENDED
        val direction = when (mode) {
            0 -> Direction.BACKWARD
            else -> Direction.FORWARD
        }
        // Label 0 starts the move, label 1 resumes after the move suspended.
        when (label) {
            0 -> {
                mp1.a0(result)
                // This is set before the call so that a resumption after suspension enters the
                // label 1 branch instead of moving again.
                label = 1
                if (Mover.move(mover, direction, this) === suspended) {
                    outcome = suspended
                }
            }
            1 -> mp1.a0(result)
            else -> {
                vj.l("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        }
        return outcome
    }
}
