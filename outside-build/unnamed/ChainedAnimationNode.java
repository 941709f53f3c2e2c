/*
 * An AnimationNode that layers its own start and end callbacks over a delegate node, falling back
 * to NodeRegistry.GLOBAL whenever the delegate is null. The constructor merges the given callbacks
 * with the delegate's or the global node's before calling the superclass. Queries such as ids,
 * level, stamp and isActive are forwarded to delegateOrGlobal, while setStamp, setIds,
 * attachHolder, enter and leave all call Unsupported.fail. Children made by nested and
 * mutableChild carry the merged callbacks, and fromStart decides whether the delegate receives the
 * merged start directly.
 */
package unnamed;

public final class ChainedAnimationNode extends AnimationNode {
   public AnimationCallback startSpec;
   public AnimationCallback endSpec;
   public final long timestamp;
   /**
    * When true, the merged start callback goes straight to the delegate. When false, the delegate
    * gets null and the start is re-applied by a wrapper.
    */
   public final boolean fromStart;
   /**
    * When true, dispose also disposes a non-null delegate.
    */
   public final boolean propagateCancel;
   public final AnimationNode delegate;

   public ChainedAnimationNode(AnimationNode delegate, AnimationCallback start, AnimationCallback end, boolean fromStart, boolean propagateCancel) {
      IdSet ids = IdSet.EMPTY;
      // Merging happens before super so the superclass receives the resolved callbacks. startSpec
      // and endSpec are then seeded from the inherited initialStart and initialEnd.
      AnimationCallback resolvedStart = resolveStart(delegate, start, fromStart);
      AnimationCallback resolvedEnd = resolveEnd(end, delegate);
      super(0L, ids, resolvedStart, resolvedEnd);
      this.delegate = delegate;
      this.fromStart = fromStart;
      this.propagateCancel = propagateCancel;
      this.startSpec = this.initialStart;
      this.endSpec = this.initialEnd;
      // Records the creation time once, whereas stamp() reads the delegate's value live on each
      // call.
      this.timestamp = Themes.now();
   }

   public final AnimationNode delegateOrGlobal() {
      AnimationNode node = this.delegate;
      if(node == null) {
         node = NodeRegistry.GLOBAL;
      }

      return node;
   }

   @Override
   public final void setStamp(long stamp) {
      // The throw after fail is reached only if fail returns, so this override never completes
      // normally.
      Unsupported.fail();
      throw null;
   }

   @Override
   public final AnimationCallback readStart() {
      return this.startSpec;
   }

   @Override
   public final IdSet ids() {
      return this.delegateOrGlobal().ids();
   }

   @Override
   public final AnimationCallback startCallback() {
      return this.startSpec;
   }

   @Override
   public final AnimationCallback endCallback() {
      return this.endSpec;
   }

   @Override
   public final void setIds(IdSet ids) {
      Unsupported.fail();
      throw null;
   }

   @Override
   public final int level() {
      return this.delegateOrGlobal().level();
   }

   @Override
   public final void attachHolder(NodeHolder holder) {
      Unsupported.fail();
      throw null;
   }

   @Override
   public final void enter() {
      Unsupported.fail();
      throw null;
   }

   @Override
   public final void leave() {
      Unsupported.fail();
      throw null;
   }

   @Override
   public final boolean isActive() {
      return this.delegateOrGlobal().isActive();
   }

   @Override
   public final void notifyDone() {
      this.delegateOrGlobal().notifyDone();
   }

   @Override
   public final AnimationNode nested(AnimationCallback start, AnimationCallback end) {
      AnimationCallback mergedStart = NodeRegistry.mergeStart(start, this.startSpec, true);
      AnimationCallback mergedEnd = NodeRegistry.mergeEnd(end, this.endSpec);
      AnimationNode result;
      if(this.fromStart) {
         result = this.delegateOrGlobal().nested(mergedStart, mergedEnd);
      } else {
         // Here the delegate builds a child without the start callback. The new chained node wraps
         // that child with propagateCancel true, so disposing the wrapper also disposes the child.
         result = this.delegateOrGlobal().nested((AnimationCallback)null, mergedEnd);
         result = new ChainedAnimationNode(result, mergedStart, mergedEnd, false, true);
      }

      return result;
   }

   @Override
   public final void adjust(int amount) {
      this.delegateOrGlobal().adjust(amount);
   }

   @Override
   public final long stamp() {
      return this.delegateOrGlobal().stamp();
   }

   @Override
   public final void register(FrameClock frameClock) {
      this.delegateOrGlobal().register(frameClock);
   }

   @Override
   public final void dispose() {
      // Marks only this node disposed, and the delegate is left alive unless propagateCancel is
      // set.
      this.disposed = true;
      if(this.propagateCancel) {
         AnimationNode node = this.delegate;
         if(node != null) {
            node.dispose();
         }
      }

   }

   @Override
   public final MutableNode mutableChild(AnimationCallback start) {
      AnimationCallback mergedStart = NodeRegistry.mergeStart(start, this.startSpec, true);
      MutableNode child;
      if(this.fromStart) {
         child = this.delegateOrGlobal().mutableChild(mergedStart);
      } else {
         child = NodeRegistry.wrapWithCallback(this.delegateOrGlobal().mutableChild((AnimationCallback)null), mergedStart, true);
      }

      return child;
   }

   @Override
   public final SpacerKt support() {
      return this.delegateOrGlobal().support();
   }

   @Override
   public final NodeHolder holder() {
      return this.delegateOrGlobal().holder();
   }

   private static AnimationCallback resolveStart(AnimationNode node, AnimationCallback start, boolean fromStart) {
      SharedLock lock = NodeRegistry.sharedLock;
      AnimationCallback fallback = null;
      if(node != null) {
         fallback = node.readStart();
      }

      // Falls back to the global node's initial start when there is no delegate or its start is
      // null.
      if(fallback == null) {
         fallback = NodeRegistry.GLOBAL.initialStart;
      }

      return NodeRegistry.mergeStart(start, fallback, fromStart);
   }

   private static AnimationCallback resolveEnd(AnimationCallback end, AnimationNode node) {
      AnimationCallback fallback = null;
      if(node != null) {
         fallback = node.endCallback();
      }

      if(fallback == null) {
         fallback = NodeRegistry.GLOBAL.initialEnd;
      }

      return NodeRegistry.mergeEnd(end, fallback);
   }
}
