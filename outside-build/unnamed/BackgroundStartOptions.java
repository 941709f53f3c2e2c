/*
 * Sets the pending-intent background start mode to 1 and returns the options for chaining.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class BackgroundStartOptions {
   public static ActivityOptions enableBackgroundStart(ActivityOptions options) {
      return options.setPendingIntentBackgroundActivityStartMode(1);
   }
}
