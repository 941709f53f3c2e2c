/*
 * Receives one integer from a date picker field and writes it into DatePickerState through
 * updateState. It then reports the resulting year, month and day to the optional callback.
 */
package unnamed;

public final class DatePickerListener implements IntListener {
   public final ComposableContent callback;
   public final DatePickerState state;
   /**
    * Chooses which updateState slot gets the value: mode 0 uses the third slot, modes 1 and 3 use
    * the second, and mode 2 and any other mode use the first.
    */
   public final int field;

   public DatePickerListener(DatePickerState state, ComposableContent callback, int field) {
      this.field = field;
      this.state = state;
      this.callback = callback;
   }

   @Override
   public final void accept(int value) {
      int mode = this.field;
      ComposableContent callback = this.callback;
      DatePickerState state = this.state;
      switch(mode) {
      case 0:
         DatePickerState.updateState(state, (Integer)null, (Integer)null, value, 3);
         // The callback reads the state after the update, so it sees the new value together with
         // the selections already held. A null callback skips reporting.
         if(callback != null) {
            callback.invoke(state.getSelectedYear(), state.getSelectedMonth(), state.getSelectedDay());
         }
         return;
      case 1:
         DatePickerState.updateState(state, (Integer)null, value, (Integer)null, 5);
         if(callback != null) {
            callback.invoke(state.getSelectedYear(), state.getSelectedMonth(), state.getSelectedDay());
         }
         return;
      case 2:
         DatePickerState.updateState(state, value, (Integer)null, (Integer)null, 6);
         if(callback != null) {
            callback.invoke(state.getSelectedYear(), state.getSelectedMonth(), state.getSelectedDay());
         }
         return;
      case 3:
         DatePickerState.updateState(state, (Integer)null, value, (Integer)null, 5);
         if(callback != null) {
            callback.invoke(state.getSelectedYear(), state.getSelectedMonth(), state.getSelectedDay());
         }
         return;
      default:
         DatePickerState.updateState(state, value, (Integer)null, (Integer)null, 6);
         if(callback != null) {
            callback.invoke(state.getSelectedYear(), state.getSelectedMonth(), state.getSelectedDay());
         }
      }

   }
}
