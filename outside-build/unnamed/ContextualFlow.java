/*
 * Abstract flow stage that wraps an upstream SourceFlow and leaves the actual collection to
 * subclasses through collectWith. When capacity is -3, collect merges its own context with the
 * caller's and picks one of three paths: collect in place if the merged context equals the
 * caller's, switch context directly if only the interceptor matches, or otherwise fall back to the
 * superclass. emitValue feeds the same collectWith into a channel. Every path returns the suspend
 * marker unchanged, or else UnitResult.
 */
package unnamed;

public abstract class ContextualFlow extends ValueProvider {
    public final SourceFlow upstream;

    public ContextualFlow(SourceFlow upstream, ExecutionContext context, int capacity, OverflowPolicy overflowPolicy) {
        super(context, capacity, overflowPolicy);
        this.upstream = upstream;
    }

    public abstract Object collectWith(ListenerRegistry listenerRegistry, SuspendContinuation continuation);

    @Override
    public final Object collect(ListenerRegistry listenerRegistry, SuspendContinuation continuation) {
        int capacity = this.capacity;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // Only capacity -3 can take the two shortcuts below. Every other capacity goes straight to
        // super.collect.
        if (capacity == -3) {
            ExecutionContext callerContext = continuation.getContext();
            Boolean initial = Boolean.FALSE;
            ContextFolder folder = new ContextFolder(24);
            ExecutionContext ownContext = this.context;
            ExecutionContext combined;
            // A ContextFolder fold over the flow's own context decides how the contexts are
            // merged: a false result uses plain plus, and anything else uses ContextMerger.combine
            // with false.
            if (!(Boolean) ownContext.fold(folder, initial)) {
                combined = callerContext.plus(ownContext);
            } else {
                combined = ContextMerger.combine(callerContext, ownContext, false);
            }
            // Same context: collect the upstream in place
            if (ComposeUtils2.isSame(combined, callerContext)) {
                Object objCollectWith = collectWith(listenerRegistry, continuation);
                if (objCollectWith == suspended) {
                    return objCollectWith;
                }
                return UnitResult.INSTANCE;
            }
            // Same interceptor: switch context without going through the base collection
            InterceptorKey key = InterceptorKey.KEY;
            if (ComposeUtils2.isSame(combined.get(key), callerContext.get(key))) {
                ExecutionContext collectorContext = continuation.getContext();
                // The collector is wrapped together with the caller's context unless it is already
                // a ChannelCollector or ScopedCollector.
                ListenerRegistry target = !(listenerRegistry instanceof ChannelCollector) && !(listenerRegistry instanceof ScopedCollector) ? new ContextWrappedCollector(listenerRegistry, collectorContext) : listenerRegistry;
                FlowCollectBlock block = new FlowCollectBlock(this, null, 10);
                // Runs the block under the merged context, passing the slot value taken from that
                // context.
                Object objWithContextAndCollect = ListSizeKt.withContextAndCollect(combined, target, VisibilityAnimationKt.getNextSlot(combined), block, continuation);
                if (objWithContextAndCollect == suspended) {
                    return objWithContextAndCollect;
                }
                return UnitResult.INSTANCE;
            }
        }
        // Fallback for every case the shortcuts above do not handle.
        Object objCollect = super.collect(listenerRegistry, continuation);
        if (objCollect == suspended) {
            return objCollect;
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object emitValue(ReceiveChannelCoroutine receiveChannelCoroutine, SuspendContinuation continuation) {
        // Wraps the receiving coroutine in a ChannelCollector so the subclass emits straight into
        // the channel.
        Object objCollectWith = collectWith(new ChannelCollector(receiveChannelCoroutine), continuation);
        return objCollectWith == SuspendMarker.COROUTINE_SUSPENDED ? objCollectWith : UnitResult.INSTANCE;
    }

    @Override
    public final String toString() {
        // Renders as the upstream, an arrow, then the superclass description.
        return this.upstream + " -> " + super.toString();
    }
}
