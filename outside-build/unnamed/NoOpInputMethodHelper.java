/*
 * InputMethodAccessor whose every query ignores the manager: isActive reports false and both peek
 * methods return null. The shared INSTANCE serves all callers.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class NoOpInputMethodHelper extends InputMethodAccessor {
   public static final NoOpInputMethodHelper INSTANCE = new NoOpInputMethodHelper();

   @Override
   public final boolean isActive(InputMethodManager manager) {
      return false;
   }

   @Override
   public final Object peekInstance(InputMethodManager manager) {
      return null;
   }

   @Override
   public final View peekInstanceConverter(InputMethodManager manager) {
      return null;
   }
}
