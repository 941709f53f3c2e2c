/*
 * Shows no UI of its own. It opens the lock activity when the lock preference is on and the main
 * activity otherwise, then finishes so Back does not return to it.
 */
package ir.solvetro.kartam.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.Preferences;

public final class ActivitySplash extends BaseActivity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		var intent = new Intent(
			this,
			Preferences.lockEnabled.getValue() ? ActivityLock.class : ActivityMain.class
		);
		startActivity(intent);
		finish();
	}
}
