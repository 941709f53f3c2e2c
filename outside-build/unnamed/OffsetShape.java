/*
 * Wraps another a50 and adds a fixed offset to the value it computes from a RectF, never returning
 * less than zero. Nested wrappers are collapsed in the constructor, so wrapped is never itself an
 * OffsetShape.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetShape implements a50 {
    public final a50 wrapped;
    public final float offset;

    public OffsetShape(float adjustment, a50 other) {
        // flatten nested offsets into one
        while (other instanceof OffsetShape) {
            adjustment += ((OffsetShape) other).offset;
            other = ((OffsetShape) other).wrapped;
        }
        this.wrapped = other;
        this.offset = adjustment;
    }

    @Override
    public final float a(RectF bounds) {
        // A wrapped value of 4 with an offset of -6 gives 0, not -2.
        return Math.max(0.0f, this.wrapped.a(bounds) + this.offset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OffsetShape)) return false;
        OffsetShape other = (OffsetShape) obj;
        // Offsets are compared with ==, so offsets that are NaN never compare equal.
        return this.wrapped.equals(other.wrapped) && this.offset == other.offset;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.wrapped, this.offset});
    }
}
