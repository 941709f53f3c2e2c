/*
 * Snapshot that passes reads, writes and nesting to a delegate snapshot, or to the global snapshot
 * when there is no delegate. It adds its own read observer on top. Its own id is 0 with an empty
 * invalid set. Every query except the observers is answered by currentSnapshot.
 */
package unnamed;

/**
 * Snapshot that forwards to its delegate, or to the global snapshot when there is none,
 * while adding its own read observer.
 */
public final class DeferredAnimation extends StateSnapshot {
    public final StateSnapshot delegate;
    /**
     * Combined read observer: the caller's observer merged with the delegate's observer, or the
     * global observer.
     */
    public AnimationCallback easing;
    public final boolean forward;
    public final boolean cancelDelegate;
    /**
     * Holds the id of the thread that built this snapshot.
     */
    public final long startTime;
    
    public DeferredAnimation(final StateSnapshot delegate, final AnimationCallback logicSet, final boolean forward, final boolean cancelDelegate) {
        super(0L, IdSet.EMPTY);
        this.delegate = delegate;
        this.forward = forward;
        this.cancelDelegate = cancelDelegate;
        AnimationCallback e;
        // Uses the delegate's read observer when it has one. Otherwise, or without a delegate, it
        // uses the global snapshot's observer.
        if (delegate != null) {
            e = delegate.readObserver();
            if (e == null) {
                e = Snapshots.global.observer;
            }
        }
        else {
            e = Snapshots.global.observer;
        }
        this.easing = Snapshots.mergeObservers(logicSet, e, forward);
        this.startTime = Threads.currentThreadId();
    }
    
    @Override
    public final void dispose() {
        this.disposed = true;
        // Disposes the delegate too only when cancelDelegate was requested and a delegate exists.
        // This object is marked disposed either way.
        if (this.cancelDelegate) {
            final StateSnapshot delegate = this.delegate;
            if (delegate != null) {
                delegate.dispose();
            }
        }
    }
    
    @Override
    public final IdSet invalidSet() {
        return this.currentSnapshot().invalidSet();
    }
    
    @Override
    public final AnimationCallback readObserver() {
        return this.easing;
    }
    
    @Override
    public final boolean readOnly() {
        return this.currentSnapshot().readOnly();
    }
    
    @Override
    public final long snapshotId() {
        return this.currentSnapshot().snapshotId();
    }
    
    @Override
    public final AnimationCallback writeObserver() {
        // This snapshot adds no write observer of its own.
        return null;
    }
    
    @Override
    public final void nestedActivated() {
        // Nested activation is not supported on this snapshot.
        Checks.unsupported();
        throw null;
    }
    
    @Override
    public final void nestedDeactivated() {
        Checks.unsupported();
        throw null;
    }
    
    @Override
    public final void notifyInitialized() {
        this.currentSnapshot().notifyInitialized();
    }
    
    @Override
    public final void recordModified(final TrackedState state) {
        this.currentSnapshot().recordModified(state);
    }
    
    @Override
    public final StateSnapshot takeNested(final AnimationCallback logicSet) {
        // The nested snapshot's observer includes this snapshot's combined observer, so reads are
        // still reported to it.
        final AnimationCallback logicSet2 = Snapshots.mergeObservers(logicSet, this.easing, true);
        // When forward is false, an unobserved nested snapshot is taken and wrapped with the
        // merged observer. When forward is true, the merged observer is handed straight to the
        // target's takeNested.
        if (!this.forward) {
            return Snapshots.wrap(this.currentSnapshot().takeNested(null), logicSet2, true);
        }
        return this.currentSnapshot().takeNested(logicSet2);
    }
    
    /**
     * Resolves the target of every forwarded call: the delegate if set, otherwise the global
     * snapshot.
     */
    public final StateSnapshot currentSnapshot() {
        final StateSnapshot delegate = this.delegate;
        if (delegate == null) {
            return Snapshots.global;
        }
        return delegate;
    }
}
