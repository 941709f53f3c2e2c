/*
 * Node element that creates a DelayedEventHandler bound to its transactor and, on update, rebinds
 * an existing handler. Equality and hashing depend only on the transactor.
 */
package unnamed;

final class TransactorElement extends NodeElement {
   public final Transactor transactor;

   public TransactorElement(Transactor transactor) {
      this.transactor = transactor;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TransactorElement)) {
         return false;
      } else if(!ComposeUtils2.areEqual(((TransactorElement)other).transactor, this.transactor)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.transactor.hashCode() * 31;
   }

   @Override
   public final NodeLink create() {
      DelayedEventHandler handler = new DelayedEventHandler();
      handler.scheduler = this.transactor;
      return handler;
   }

   @Override
   public final void update(NodeLink node) {
      DelayedEventHandler handler = (DelayedEventHandler)node;
      Transactor current = handler.scheduler;
      Transactor transactor = this.transactor;
      // When the transactor differs, flushPending runs before the swap, while the handler still
      // holds the old scheduler. An equal transactor leaves the handler untouched.
      if(!ComposeUtils2.areEqual(current, transactor)) {
         handler.flushPending();
         handler.scheduler = transactor;
      }

   }
}
