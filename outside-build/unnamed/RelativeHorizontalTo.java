/*
 * A value object for one float offset, dx, built on OffsetBase with the argument 3; its equality
 * and hash depend only on dx.
 */
package unnamed;

public final class RelativeHorizontalTo extends OffsetBase
{
    public final float dx;
    
    public RelativeHorizontalTo(final float dx) {
        super(3);
        this.dx = dx;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelativeHorizontalTo)) {
            return false;
        }
        final RelativeHorizontalTo relativeHorizontalTo = (RelativeHorizontalTo)o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which agrees
        // with floatToIntBits in hashCode.
        return Float.compare(this.dx, relativeHorizontalTo.dx) == 0;
    }
    
    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.dx);
    }
    
    @Override
    public final String toString() {
        return ih2.J(new StringBuilder("RelativeHorizontalTo(dx="), this.dx, ')');
    }
}
