package ir.solvetro.kartam.ui.activities;

import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.ComponentActivityKt;
import unnamed.ComposeLambda;
import unnamed.EdgeToEdgeKt;
import unnamed.LockContent;
import unnamed.SystemBarColor;
import unnamed.SystemBarStyle;

public final class ActivityLock extends BaseActivity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		configureWindow(true);
		EdgeToEdgeKt.enableEdgeToEdge(
			this,
			new SystemBarStyle(new SystemBarColor(8)),
			new SystemBarStyle(new SystemBarColor(8))
		);
		// Defaults to false when the starting intent omits the extra; the value goes unchanged to
		// LockContent together with this activity.
		var returnOnly = getIntent().getBooleanExtra("extra_return_only", false);
		ComponentActivityKt.setContent(this, new ComposeLambda(-1100431070, new LockContent(returnOnly, this), true));
	}
}
