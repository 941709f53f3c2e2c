/*
 * Hosts the add-card screen. It configures the window from the dark-mode preference, draws edge to
 * edge behind transparent bars, and passes the values from the launching intent to AddCardContent.
 */
package ir.solvetro.kartam.ui.activities;

import android.graphics.Color;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import unnamed.AddCardContent;
import unnamed.BaseActivity;
import unnamed.Label;
import unnamed.Preferences;

public final class AddCardActivity extends BaseActivity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		configureWindow(Preferences.darkMode.getValue());
		EdgeToEdge.enable(
			this,
			SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
			SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
		);
		// Missing extras default to an id of -1 and an owned value of true. The name and
		// shaba_number extras may stay null, but a missing card number becomes an empty string
		// before it goes into the Label.
		var id = getIntent().getIntExtra("id", -1);
		var owned = getIntent().getBooleanExtra("owned", true);
		var name = getIntent().getStringExtra("name");
		var cardNumber = getIntent().getStringExtra("card_number");
		var shabaNumber = getIntent().getStringExtra("shaba_number");
		ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1532364574, true, new AddCardContent(
			id,
			owned,
			new Label(
				name,
				cardNumber != null ? cardNumber : "",
				shabaNumber
			)
		)));
	}
}
