/*
 * Adds one switch to every subclass, configureWindow, which sets or clears the window's secure
 * flag.
 */
package unnamed;

import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of every activity. A FragmentActivity, so that the biometric prompt can attach to it.
 */
public class BaseActivity extends FragmentActivity {
	/**
	 * With secure set, the window's content is kept out of screenshots and the recent-apps
	 * preview; the lock screens always ask for it.
	 */
	public final void configureWindow(boolean secure) {
		if (secure) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		} else {
			// Clearing the flag allows captures again for the same window.
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
		}
	}
}
