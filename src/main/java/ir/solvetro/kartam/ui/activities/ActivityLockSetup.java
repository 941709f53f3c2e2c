package ir.solvetro.kartam.ui.activities;

import android.os.Bundle;

import unnamed.ActivityContent;
import unnamed.BaseActivity;
import unnamed.ComponentActivityKt;
import unnamed.ComposeLambda;
import unnamed.EdgeToEdgeKt;
import unnamed.SystemBarColor;
import unnamed.SystemBarStyle;

public final class ActivityLockSetup extends BaseActivity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		configureWindow(true);
		EdgeToEdgeKt.enableEdgeToEdge(
			this,
			new SystemBarStyle(new SystemBarColor(8)),
			new SystemBarStyle(new SystemBarColor(8))
		);
		// Shares ActivityContent with ActivityMain, which passes 1 instead of 0 as the first
		// argument; window setup matches ActivityLock.
		ComponentActivityKt.setContent(this, new ComposeLambda(-80579330, new ActivityContent(0, this), true));
	}
}
