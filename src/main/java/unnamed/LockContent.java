package unnamed;

import androidx.compose.runtime.Composer;

import ir.solvetro.kartam.ui.activities.ActivityLock;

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
		return Unit.INSTANCE;
	}
}
