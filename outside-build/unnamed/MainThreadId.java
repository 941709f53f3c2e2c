/*
 * Reads the main looper thread's id once at class load, keeping -1 if reading it throws an
 * Exception.
 */
package unnamed;

import android.os.Looper;

public abstract class MainThreadId {

    public static final long MAIN_THREAD_ID;

    static {
        long tId = -1;
        try {
            tId = Looper.getMainLooper().getThread().getId();
        } catch (Exception ignored) {
        }
        MAIN_THREAD_ID = tId;
    }
}
