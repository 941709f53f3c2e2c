/*
 * Animates one of the owner's two Animatable values to target, with the easing chosen by
 * owner.useCustomEasing. create reduces number to 0 or 1, so any nonzero variant animates the
 * secondary value. invoke copies the block onto the given continuation and runs it from label 0.
 */
package unnamed

class FloatRunnerCoroutine(val owner: DualAnimatableHolder, val target: Float, completion: Continuation<Any?>?, val number: Int) : ContinuationImpl(2, completion), SuspendBlock<CoroutineScope, Continuation<Unit>, Any?> {
    var label: Int = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p2, p1) as FloatRunnerCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return FloatRunnerCoroutine(owner, target, completion as Continuation<Any?>?, if (number == 0) 0 else 1)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (this.label) {
            0 -> {
                Results.throwOnFailure(result)
                // Variant 0 animates the primary value, every other variant the secondary one.
                var coroutine: Animatable? = if (number == 0) owner.primary else owner.secondary
                // A missing Animatable ends the block at once with Unit, so no animation starts
                // and label is not touched.
                if (coroutine == null) {
                    return Unit
                }
                var value = target
                val easing = if (owner.useCustomEasing) EasingDefaults.customEasing else owner.defaultEasing
                // This is advanced before animateTo so that a resume after suspension only
                // rethrows any failure in branch 1 and then finishes.
                this.label = 1
                if (Animatable.animateTo(coroutine, value, easing, null, this, 12) === SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                Results.throwOnFailure(result)
            }
            else -> {
                InternalLogger.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
