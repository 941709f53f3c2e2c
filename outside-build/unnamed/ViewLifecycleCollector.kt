/*
 * Passes a ScopeTask to runInScope, built from a session factory, the shared jobRef and a session
 * block. runCollector returns Nothing, so it never completes normally. Scope calls are delegated
 * to scope.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference

public class ViewLifecycleCollector(
    public val view: View,
    public val lifecycleOwner: LifecycleOwner,
    public val scope: CoroutineScope,
) : CoroutineScope by scope {
    // Shared with every session task started by runCollector.
    public val jobRef: AtomicReference<Any?> = AtomicReference<Any?>(null)

    public suspend fun runCollector(collector: FlowCollector<*>): Nothing =
        runInScope(
            ScopeTask(SessionFactory(0, collector, this), jobRef, SessionBlock(this, null, 4), null, 12)
        )
}
