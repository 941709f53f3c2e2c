package ir.solvetro.kartam.ui.activities;

import android.os.Bundle;

import unnamed.ActivityContent;
import unnamed.BaseActivity;
import unnamed.ComponentActivityKt;
import unnamed.ComposeLambda;
import unnamed.EdgeToEdgeKt;
import unnamed.SystemBarColor;
import unnamed.SystemBarStyle;

public final class ActivityMain extends BaseActivity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Unlike the lock screens, this activity does not call configureWindow before enabling
		// edge-to-edge.
		EdgeToEdgeKt.enableEdgeToEdge(
			this,
			new SystemBarStyle(new SystemBarColor(8)),
			new SystemBarStyle(new SystemBarColor(8))
		);
		ComponentActivityKt.setContent(this, new ComposeLambda(-1303726074, new ActivityContent(1, this), true));
	}
}
