/*
 * Collects source into the collector, and only if that returns does it call the context lambda
 * with a null cause on an h52 wrapper of the collector; s runs on the wrapper even if the lambda
 * throws.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class SafeFlow(
    val source: zu,
    val context: suspend (xj0, Throwable?) -> Unit,
) : wj0 {

    override suspend fun a(collector: xj0) {
        try {
            source.a(collector)
        } catch (t: Throwable) {
            // The action sees the failure before it is rethrown.
            nr.r(ir2(t), context, t)
            throw t
        }
        val safeCollector = h52(collector, coroutineContext)
        try {
            this.context(safeCollector, null)
        } finally {
            safeCollector.s()
        }
    }

}
