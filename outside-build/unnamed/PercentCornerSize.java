/*
 * Scales the dimension if2.b reads from a packed size by a percentage that is checked once at
 * construction, with value equality on that percentage.
 */
package unnamed;

/**
 * Corner size given as a percentage, in [0, 100], of a dimension of the size passed to {@link #a}.
 */
public final class PercentCornerSize implements b50 {

    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
        // NaN fails both comparisons and so passes this check.
        if (percent < ((float) 0) || percent > ((float) 100)) {
            uv0.a("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final float a(long cornerSizeSize, p90 density) {
        float fC = if2.b(cornerSizeSize);
        float f = this.percent;
        // Example: percent 25 and an if2.b value of 80 give 0.25 × 80 = 20; density is not used.
        return (f / ((float) 100)) * fC;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PercentCornerSize)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode below.
        return Float.compare(this.percent, ((PercentCornerSize) other).percent) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
