/*
 * Coroutine that owns a channel and ties the channel's lifetime to its own: completion closes the
 * channel and cancellation cancels it. The send, try and receive methods forward to the channel.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ReceiveChannelCoroutine extends AbstractCoroutine implements SendChannel, ChannelHolder {
   public final ReceiveChannel channel;

   public ReceiveChannelCoroutine(Dispatcher parentContext, ReceiveChannel channel) {
      super(parentContext, true);
      this.channel = channel;
   }

   @Override
   public final void onCancelled(Throwable cause, boolean handled) {
      // When closeOrCancel returns false and handled is false, the cause is passed to
      // Spacers.handleException together with this coroutine's context.
      if(!this.channel.closeOrCancel(cause, false) && !handled) {
         Spacers.handleException(this.context, cause);
      }

   }

   @Override
   public final void onCompleted(Object value) {
      Unit unit = (Unit)value;
      this.channel.closeOrCancel((Throwable)null, false);
   }

   @Override
   public final void cancelInternal(CancellationException cause) {
      // The channel is cancelled first, then the coroutine itself.
      this.channel.closeOrCancel(cause, true);
      this.cancelCoroutine(cause);
   }

   @Override
   public final void cancel(CancellationException cause) {
      Object current = this.state();
      // Skips cancellation once the job has failed or is already cancelling and completing.
      // Otherwise a null cause is replaced by a JobCancelledException built from cancelMessage.
      if(!(current instanceof FailedState) && (!(current instanceof CancellingState) || !((CancellingState)current).isCompleting())) {
         this.cancelInternal(cause == null ? new JobCancelledException(this.cancelMessage(), null, this) : cause);
      }

   }

   @Override
   public final Object send(Continuation continuation, Object element) {
      return this.channel.send(continuation, element);
   }

   @Override
   public final Object trySend(Object element) {
      return this.channel.trySend(element);
   }

   @Override
   public final Object tryReceive() {
      return this.channel.tryReceive();
   }

   @Override
   public final Object receive(SuspendLambda continuation) {
      ReceiveChannel channel = this.channel;
      return ReceiveChannel.receiveFrom(channel, continuation);
   }

   @Override
   public final ChannelIterator iterator() {
      ReceiveChannel channel = this.channel;
      return new ChannelIterator(channel);
   }
}
