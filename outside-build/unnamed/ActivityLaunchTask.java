/*
 * A callback that wraps the stored content and two names in a NamedContentAction when invoked. It
 * then passes that action to ComposeViewUtils.launchAuthIfNeeded, together with both flags, the
 * activity, the pending state, the target and the fallback callback. The constructor only stores
 * its arguments, and the kind fixed there selects the variant number given to the action.
 */
package unnamed;

import android.app.Activity;

public final class ActivityLaunchTask implements Callback {
   public final Activity activity;
   public final SuspendFunction2 content;
   public final boolean flagA;
   public final boolean flagB;
   public final int kind;
   public final Callback fallback;
   public final MutableState pendingState;
   public final String primaryName;
   public final String secondaryName;
   public final StateSource target;

   public ActivityLaunchTask(SuspendFunction2 content, String primaryName, String secondaryName, boolean flagA, boolean flagB, Activity activity, MutableState pendingState, StateSource target, Callback fallback, int kind) {
      this.kind = kind;
      this.content = content;
      this.primaryName = primaryName;
      this.secondaryName = secondaryName;
      this.flagA = flagA;
      this.flagB = flagB;
      this.activity = activity;
      this.pendingState = pendingState;
      this.target = target;
      this.fallback = fallback;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      NamedContentAction action;
      // Kind picks the action variant: 0 gives 2, 1 gives 3, 2 gives 0, and any other value gives
      // 1, so a kind of 7 builds a variant-1 action. Every branch then makes the same
      // launchAuthIfNeeded call.
      switch(kind) {
      case 0:
         action = new NamedContentAction(this.content, this.primaryName, this.secondaryName, 2);
         ComposeViewUtils.launchAuthIfNeeded(this.flagA, this.flagB, this.activity, this.pendingState, this.target, this.fallback, action);
         break;
      case 1:
         action = new NamedContentAction(this.content, this.primaryName, this.secondaryName, 3);
         ComposeViewUtils.launchAuthIfNeeded(this.flagA, this.flagB, this.activity, this.pendingState, this.target, this.fallback, action);
         break;
      case 2:
         action = new NamedContentAction(this.content, this.primaryName, this.secondaryName, 0);
         ComposeViewUtils.launchAuthIfNeeded(this.flagA, this.flagB, this.activity, this.pendingState, this.target, this.fallback, action);
         break;
      default:
         action = new NamedContentAction(this.content, this.primaryName, this.secondaryName, 1);
         ComposeViewUtils.launchAuthIfNeeded(this.flagA, this.flagB, this.activity, this.pendingState, this.target, this.fallback, action);
      }

      // Unit is returned from every branch, so callers get no result from the launch.
      return unit;
   }
}
