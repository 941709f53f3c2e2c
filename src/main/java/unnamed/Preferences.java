/*
 * Reads each setting once, when the class loads, into a state flow, and writes changes through to
 * SharedPreferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import ir.solvetro.kartam.App;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's settings, kept in one SharedPreferences file. Each value is also held in a state
 * flow, so open screens follow a change at once.
 */
public final class Preferences {
	/**
	 * This runs when the class is first loaded, so App.appContext must already be set by then.
	 */
	public static final SharedPreferences store = App.appContext.getSharedPreferences("settings", Context.MODE_PRIVATE);

	public static final MutableStateFlow<Boolean> lockEnabled = StateFlowKt.MutableStateFlow(store.getBoolean("pref_lock_enabled", false));
	public static final MutableStateFlow<Boolean> darkMode = StateFlowKt.MutableStateFlow(store.getBoolean("pref_dark_mode", false));

	public static void setLockEnabled(boolean enabled) {
		// apply writes to disk asynchronously. The flow is updated right after it, so observers
		// see the new value without waiting for the write.
		store.edit().putBoolean("pref_lock_enabled", enabled).apply();
		lockEnabled.setValue(enabled);
	}
}
