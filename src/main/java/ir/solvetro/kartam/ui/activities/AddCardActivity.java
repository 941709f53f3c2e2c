package ir.solvetro.kartam.ui.activities;

import android.os.Bundle;

import unnamed.AddCardContent;
import unnamed.BaseActivity;
import unnamed.ComponentActivityKt;
import unnamed.ComposeLambda;
import unnamed.EdgeToEdgeKt;
import unnamed.Label;
import unnamed.Preferences;
import unnamed.SystemBarColor;
import unnamed.SystemBarStyle;

public final class AddCardActivity extends BaseActivity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		configureWindow((Boolean) Preferences.darkMode.getValue());
		EdgeToEdgeKt.enableEdgeToEdge(
			this,
			new SystemBarStyle(new SystemBarColor(8)),
			new SystemBarStyle(new SystemBarColor(8))
		);
		// Missing extras fall back here: id to -1 and owned to true, while name and shaba stay
		// null.
		var id = getIntent().getIntExtra("id", -1);
		var owned = getIntent().getBooleanExtra("owned", true);
		var name = getIntent().getStringExtra("name");
		var cardNumber = getIntent().getStringExtra("card_number");
		var shabaNumber = getIntent().getStringExtra("shaba_number");
		// Only the card number is turned into an empty string when absent; name and shaba reach
		// Label as they are.
		ComponentActivityKt.setContent(this, new ComposeLambda(1532364574, new AddCardContent(
			id,
			owned,
			new Label(
				name,
				cardNumber != null ? cardNumber : "",
				shabaNumber
			)
		), true));
	}
}
