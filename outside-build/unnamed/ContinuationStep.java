/*
 * Two-step coroutine body: the first resume runs block with the stored continuation, and the
 * second returns the resumed result. Any further resume reports an illegal state.
 */
package unnamed;

public final class ContinuationStep extends Continuation2 {
   public final SuspendFunction2 block;
   public final Continuation continuation;
   public int state;

   public ContinuationStep(Continuation completion, Dispatcher context, SuspendFunction2 block, Continuation continuation) {
      super(completion, context);
      this.block = block;
      this.continuation = continuation;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.state) {
      case 0:
         // The state advances before the call, so a resume that re-enters this method lands in
         // step 1.
         this.state = 1;
         NodeSetter.throwOnFailure(result);
         SuspendFunction2 block = this.block;
         return block.invoke(this.continuation, this);
      case 1:
         this.state = 2;
         NodeSetter.throwOnFailure(result);
         return result;
      default:
         InternalLogger.illegalState("This coroutine had already completed");
         return null;
      }
   }
}
