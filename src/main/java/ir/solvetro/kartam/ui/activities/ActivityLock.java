/*
 * Shows the lock screen in Compose. It first configures the window with true and draws edge to
 * edge behind transparent status and navigation bars, whose icon styling EdgeToEdge picks
 * automatically.
 */
package ir.solvetro.kartam.ui.activities;

import android.graphics.Color;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import unnamed.BaseActivity;
import unnamed.LockContent;

public final class ActivityLock extends BaseActivity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		configureWindow(true);
		EdgeToEdge.enable(
			this,
			SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
			SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
		);
		// The flag is false when the extra is absent; the flag and this activity are both handed
		// to LockContent.
		var returnOnly = getIntent().getBooleanExtra("extra_return_only", false);
		ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1100431070, true, new LockContent(returnOnly, this)));
	}
}
