/*
 * Shares one process-wide atomic flag, starting false, for marking initialization.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InitFlags {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
