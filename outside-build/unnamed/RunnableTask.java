/*
 * Runs one of three behaviours chosen by kind. Kinds 0 and 1 launch a Load for the value held in
 * the owner state, if one is present, then run the callback only when the edit flag is set, and
 * clear that flag afterwards. Other kinds pass the callback, spec and delegate to the runner.
 */
package unnamed;

public final class RunnableTask extends BaseState implements Callback {
   public final Callback callback;
   public final Object owner;
   public final Object state;
   public final Object flag;
   public final int kind;
   
   /**
    * The MutableValue goes to owner and the scope to the state field; run reads them back under
    * those names.
    */
   public RunnableTask(Callback callback, MutableValue state, TaskScope scope, MutableValue flag, int kind){
      super(0);
      this.kind = kind;
      this.callback = callback;
      this.owner = state;
      this.state = scope;
      this.flag = flag;
   }
   
   /**
    * Fixes kind 2, which hands execution to the runner.
    */
   public RunnableTask(Runner runner, Callback callback, Spec spec, Delegate delegate){
      super(0);
      this.kind = 2;
      this.owner = runner;
      this.callback = callback;
      this.flag = spec;
      this.state = delegate;
   }

   @Override
   public final Object run() {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      Object scope = this.state;
      Object flag = this.flag;
      Callback callback = this.callback;
      Object applier = this.owner;
      switch(kind) {
      case 0: {
         MutableValue hasEdited = (MutableValue)flag;
         AnimStore store = (AnimStore)((MutableValue)applier).getValue();
         if (store != null) {
            // Kinds 0 and 1 differ only in the mode passed to Load: 2 here, 3 below.
            Spacers.launch((TaskScope)scope, null, new Load(store, null, 2), 3);
         }

         if ((Boolean)hasEdited.getValue()) {
            callback.run();
         }

         // Clearing the flag after the check makes the callback run once per edit.
         hasEdited.setValue(false);
         return unit;
      }
      case 1: {
         MutableValue hasEdited = (MutableValue)flag;
         AnimStore store = (AnimStore)((MutableValue)applier).getValue();
         if (store != null) {
            // Same launch as kind 0 but with mode 3.
            Spacers.launch((TaskScope)scope, null, new Load(store, null, 3), 3);
         }

         if ((Boolean)hasEdited.getValue()) {
            callback.run();
         }

         hasEdited.setValue(false);
         return unit;
      }
      default:
         ((Runner)applier).execute(callback, (Spec)flag, (Delegate)scope);
         return unit;
      }
   }
}
