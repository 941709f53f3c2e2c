/*
 * Picks an interpolator implementation at construction: on API 30 and up it wraps the result of
 * InterpolatorCompat.create, and on older versions it uses LegacyInterpolator with the same type,
 * interpolator and duration.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Interpolator;

public final class VersionedInterpolator {
    public InterpolatorImpl impl;

    public VersionedInterpolator(int type, Interpolator interpolator, long duration) {
        if (Build.VERSION.SDK_INT >= 30) {
            impl = new Api30Interpolator(InterpolatorCompat.create(type, interpolator, duration));
            return;
        }
        impl = new LegacyInterpolator(type, interpolator, duration);
    }
}
