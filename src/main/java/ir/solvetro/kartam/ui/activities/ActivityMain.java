/*
 * Hosts the main Compose screen, drawn edge to edge behind transparent bars. Unlike the two lock
 * activities, it skips configureWindow, and it passes 1 rather than 0 to ActivityContent.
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

public final class ActivityMain extends BaseActivity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EdgeToEdge.enable(
			this,
			SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
			SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
		);
		ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1303726074, true, new ActivityContent(1, this)));
	}
}
