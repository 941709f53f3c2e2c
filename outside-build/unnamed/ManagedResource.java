/*
 * Coroutine scope over a dispatcher that can be closed like a resource. close passes that same
 * dispatcher to ListSizeKt.cancel with a null cause.
 */
package unnamed;

public final class ManagedResource implements AutoCloseable, CoroutineScope {
   public final Dispatcher source;

   public ManagedResource(Dispatcher source) {
      this.source = source;
   }

   @Override
   public final void close() {
      ListSizeKt.cancel(this.source, null);
   }

   @Override
   public final Dispatcher getCoroutineContext() {
      return this.source;
   }
}
