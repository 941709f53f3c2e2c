/*
 * Hosts a Compose screen whose content comes from ActivityContent built with 0 and this activity.
 * It first configures the window with true, then draws edge to edge behind transparent status and
 * navigation bars.
 */
package ir.solvetro.kartam.ui.activities;

import android.graphics.Color;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import unnamed.ActivityContent;
import unnamed.BaseActivity;

public final class ActivityLockSetup extends BaseActivity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		configureWindow(true);
		EdgeToEdge.enable(
			this,
			SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
			SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
		);
		ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-80579330, true, new ActivityContent(0, this)));
	}
}
