/*
 * Implements the two-argument function that Compose calls for content, taking the composer and
 * change flags. invoke picks the screen by kind and passes the activity along. Any other kind
 * draws nothing.
 */
package unnamed;

import android.app.Activity;

import androidx.compose.runtime.Composer;

import ir.solvetro.kartam.ui.screens.LockSetupScreenKt;
import ir.solvetro.kartam.ui.screens.MainContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of the activities that share it: kind 0 is the lock setup screen, kind 1 the main
 * screen.
 */
public final class ActivityContent implements Function2<Composer, Integer, Unit> {
	public final int kind;
	public final Activity activity;

	public ActivityContent(int kind, Activity activity) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public Unit invoke(Composer composer, Integer changed) {
		if (kind == 0) {
			// The callback finishes the activity, closing it once lock setup reports that it is
			// done.
			LockSetupScreenKt.LockSetupScreen(() -> {
				activity.finish();
				return Unit.INSTANCE;
			}, composer, 0);
		} else if (kind == 1) {
			// Kind 1 needs the activity to be a BaseActivity, or the cast throws.
			MainContentKt.ActivityMainContent((BaseActivity) activity, composer, 0);
		}
		return Unit.INSTANCE;
	}
}
