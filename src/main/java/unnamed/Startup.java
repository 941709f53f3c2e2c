package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Observes the whole process coming to the foreground and going to the background.
 */
public final class Startup implements DefaultLifecycleObserver {
	public static final Startup INSTANCE = new Startup();

	private Startup() {
	}
}
