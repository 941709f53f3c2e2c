/*
 * Abstract access to three pieces of InputMethodManager state: whether it is active, its served
 * object and its served view.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class InputMethodAccessor {
    public abstract boolean isActive(InputMethodManager inputMethodManager);

    public abstract Object getServedObject(InputMethodManager inputMethodManager);

    public abstract View getServedView(InputMethodManager inputMethodManager);
}
