/*
 * A process-level lifecycle observer that sends the app back to the lock screen after a return
 * from the background.
 */
package unnamed;

import android.content.Intent;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import ir.solvetro.kartam.App;
import ir.solvetro.kartam.ui.activities.ActivityLock;

/**
 * Observes the whole process coming to the foreground and going to the background. With the lock
 * on, an app that comes back from the background starts over at the lock screen, as it does when
 * launched; the first start is left to ActivitySplash.
 */
public final class Startup implements DefaultLifecycleObserver {
	public static final Startup INSTANCE = new Startup();

	/**
	 * Starts false, so the first onStart after the process launches never opens the lock screen.
	 * onStop sets it and onStart clears it.
	 */
	private boolean wasInBackground;

	private Startup() {
	}

	@Override
	public void onStart(LifecycleOwner owner) {
		if (wasInBackground && Preferences.lockEnabled.getValue()) {
			var intent = new Intent(App.appContext, ActivityLock.class);
			// NEW_TASK is required when starting an activity from the application context.
			// CLEAR_TASK removes the activities already open, so pressing back cannot skip the
			// lock.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			App.appContext.startActivity(intent);
		}
		// This is cleared whether or not the lock was shown, so only a stop followed by a start
		// triggers the lock.
		wasInBackground = false;
	}

	@Override
	public void onStop(LifecycleOwner owner) {
		wasInBackground = true;
	}
}
