/*
 * Sets up process-wide state at start: it stores the application context statically, sets
 * Config.mode to 1, and registers Startup.INSTANCE as an observer of the whole process lifecycle.
 */
package ir.solvetro.kartam;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import unnamed.Config;
import unnamed.Startup;

public final class App extends Application {
	public static Context appContext;

	@Override
	public final void onCreate() {
		super.onCreate();
		appContext = getApplicationContext();
		Config.mode = 1;
		ProcessLifecycleOwner.get().getLifecycle().addObserver(Startup.INSTANCE);
	}
}
