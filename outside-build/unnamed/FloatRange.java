/*
 * Equality and hashing treat every empty range as the same value, however far below zero its end
 * lies.
 */
package unnamed;

/**
 * Range from 0.0 to {@code endInclusive}; empty when the end is below zero.
 */
public final class FloatRange {
    public final float endInclusive;

    public FloatRange(float endInclusive) {
        this.endInclusive = endInclusive;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FloatRange) {
            float endInclusive = this.endInclusive;
            // Two empty ranges are equal
            if (!(0.0f <= endInclusive) && !(0.0f <= ((FloatRange) other).endInclusive) || endInclusive == ((FloatRange) other).endInclusive) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        float endInclusive = this.endInclusive;
        if (!(0.0f <= endInclusive)) {
            // Every empty range hashes to -1, in line with equals treating them all as equal.
            return -1;
        }
        // A non-empty range hashes the bits of its 0.0 start times 31, plus the bits of its end.
        return (Float.floatToIntBits(0.0f) * 31) + Float.floatToIntBits(endInclusive);
    }

    @Override
    public final String toString() {
        return "0.0.." + this.endInclusive;
    }
}
