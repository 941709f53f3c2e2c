/*
 * Supplies the lock screen's composable body as a Function2 for setContent, and ties the unlock
 * callback to the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.Composer;

import ir.solvetro.kartam.ui.activities.ActivityLock;
import ir.solvetro.kartam.ui.activities.ActivityMain;
import ir.solvetro.kartam.ui.screens.LockScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of the lock screen. With returnOnly the screen only reports the unlock to its caller.
 */
public final class LockContent implements Function2<Composer, Integer, Unit> {
	public final boolean returnOnly;
	public final ActivityLock activity;

	public LockContent(boolean returnOnly, ActivityLock activity) {
		this.returnOnly = returnOnly;
		this.activity = activity;
	}

	@Override
	public Unit invoke(Composer composer, Integer changed) {
		// This callback runs when the lock screen reports an unlock. Both branches end by
		// finishing the lock activity, so it never stays on the back stack behind the screen that
		// follows.
		LockScreenKt.LockScreen(activity, () -> {
			if (returnOnly) {
				// RESULT_OK tells the activity that started this one for a result that the unlock
				// succeeded.
				activity.setResult(Activity.RESULT_OK);
			} else {
				activity.startActivity(new Intent(activity, ActivityMain.class));
			}
			activity.finish();
			return Unit.INSTANCE;
		}, composer, 0);
		return Unit.INSTANCE;
	}
}
