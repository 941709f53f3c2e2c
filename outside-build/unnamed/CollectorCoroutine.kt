/*
 * Collects a flow that observes the source state. Each value goes through an adapter that pairs
 * the handler with an IndexChangeCollector built from owner and initialIndex. invoke binds a fresh
 * instance to the given continuation and runs it from label 0, and label tracks whether collection
 * has started.
 */
package unnamed

class CollectorCoroutine(val source: SourceState, val handler: ItemHandler, val owner: IndexOwner, val initialIndex: Int, completion: Continuation<Any?>?) : ContinuationImpl(2, completion), SuspendBlock<CoroutineScope, Continuation<Unit>, Any?> {
    var label: Int = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p2, p1) as CollectorCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return CollectorCoroutine(source, handler, owner, initialIndex, completion as Continuation<Any?>?)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (this.label) {
            0 -> {
                Results.throwOnFailure(result)
                val mutable = Flows.observe(StateReader(2, source))
                val collector = IndexChangeCollector(source, owner, initialIndex)
                // This is set before collecting so that, if collect suspends, the later resume
                // enters branch 1 instead of starting a second collection.
                this.label = 1
                if (mutable.collect(CollectorAdapter(12, collector, handler), this) === SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                Results.throwOnFailure(result)
            }
            else -> {
                // Any label other than 0 or 1 means the block was resumed without ever being
                // started.
                InternalLogger.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
