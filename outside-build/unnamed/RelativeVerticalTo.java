/*
 * A value type holding one vertical offset, dy, whose equality, hash code and text form are all
 * derived from that single float.
 */
package unnamed;

public final class RelativeVerticalTo extends xs1 {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(3);
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeVerticalTo)) {
            return false;
        }
        RelativeVerticalTo rel = (RelativeVerticalTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which agrees
        // with hashCode's floatToIntBits.
        return Float.compare(this.dy, rel.dy) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.dy);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeVerticalTo(dy=");
        return ih2.J(sb, this.dy, ')');
    }
}
