/*
 * Immutable value holding one arc command for a path: two ellipse radii, an angle, two boolean
 * flags and a start point. Every instance passes 3 to the PathSegment constructor. equals,
 * hashCode and toString all cover the same seven fields in the same order, so two arcs with equal
 * fields are interchangeable in hashed collections.
 */
package unnamed;

public final class ArcToSegment extends PathSegment {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartX;
    public final float arcStartY;

    public ArcToSegment(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        // Passes the fixed constant 3 to PathSegment; no other value is used by this class.
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArcToSegment)) {
            return false;
        }
        ArcToSegment otherArcTo = (ArcToSegment) other;
        // Float.compare is used instead of == so that two NaN values count as equal and 0.0f
        // differs from -0.0f, which matches the bit-based hashing in hashCode.
        if (Float.compare(this.horizontalEllipseRadius, otherArcTo.horizontalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.verticalEllipseRadius, otherArcTo.verticalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.theta, otherArcTo.theta) != 0) {
            return false;
        }
        if (this.isMoreThanHalf != otherArcTo.isMoreThanHalf) {
            return false;
        }
        if (this.isPositiveArc != otherArcTo.isPositiveArc) {
            return false;
        }
        if (Float.compare(this.arcStartX, otherArcTo.arcStartX) != 0) {
            return false;
        }
        return Float.compare(this.arcStartY, otherArcTo.arcStartY) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a multiplier of 31 in declaration order. The booleans contribute
        // 1231 for true and 1237 for false, the same values Boolean.hashCode uses, and the last
        // field's raw bits are added at the end.
        return Float.floatToIntBits(this.arcStartY) + DataClassHelpers.hashFloat(this.arcStartX, ((((DataClassHelpers.hashFloat(this.theta, DataClassHelpers.hashFloat(this.verticalEllipseRadius, Float.floatToIntBits(this.horizontalEllipseRadius) * 31, 31), 31) + (this.isMoreThanHalf ? 1231 : 1237)) * 31) + (this.isPositiveArc ? 1231 : 1237)) * 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder("ArcTo(horizontalEllipseRadius=");
        s.append(this.horizontalEllipseRadius);
        s.append(", verticalEllipseRadius=");
        s.append(this.verticalEllipseRadius);
        s.append(", theta=");
        s.append(this.theta);
        s.append(", isMoreThanHalf=");
        s.append(this.isMoreThanHalf);
        s.append(", isPositiveArc=");
        s.append(this.isPositiveArc);
        s.append(", arcStartX=");
        s.append(this.arcStartX);
        s.append(", arcStartY=");
        // The helper appends the final float and the closing parenthesis, giving
        // "ArcTo(horizontalEllipseRadius=..., ..., arcStartY=...)".
        return DataClassHelpers.appendFloatAndClose(s, this.arcStartY, ')');
    }
}
