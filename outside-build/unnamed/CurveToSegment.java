/*
 * Path segment holding three coordinate pairs in final fields, with value equality over all six
 * coordinates.
 */
package unnamed;

public final class CurveToSegment extends OffsetBase {
   public final float x1;
   public final float y1;
   public final float x2;
   public final float y2;
   public final float x3;
   public final float y3;

   public CurveToSegment(float x1, float y1, float x2, float y2, float x3, float y3) {
      // The 2 passed to the base is the same for every instance and takes no part in equals or
      // hashCode.
      super(2);
      this.x1 = x1;
      this.y1 = y1;
      this.x2 = x2;
      this.y2 = y2;
      this.x3 = x3;
      this.y3 = y3;
   }

   @Override
   public final String toString() {
      return SharedHelpers.finishWithFloat(new StringBuilder("CurveTo(x1=").append(this.x1).append(", y1=").append(this.y1).append(", x2=").append(this.x2)
            .append(", y2=").append(this.y2).append(", x3=").append(this.x3).append(", y3="), this.y3, ')');
   }

   @Override
   public final int hashCode() {
      // Uses floatToIntBits so hashing agrees with the Float.compare equality below. NaN values
      // hash alike, and 0.0 and -0.0 hash apart.
      int hash = Float.floatToIntBits(this.x1) * 31;
      hash = SharedHelpers.hashFloat(this.y1, hash, 31);
      hash = SharedHelpers.hashFloat(this.x2, hash, 31);
      hash = SharedHelpers.hashFloat(this.y2, hash, 31);
      hash = SharedHelpers.hashFloat(this.x3, hash, 31);
      return Float.floatToIntBits(this.y3) + hash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CurveToSegment)) {
         return false;
      } else {
         CurveToSegment segment = (CurveToSegment)other;
         // Unlike ==, Float.compare treats NaN as equal to itself and 0.0 as different from -0.0.
         // So a segment with NaN coordinates still equals itself.
         if (Float.compare(this.x1, segment.x1) != 0) {
            return false;
         } else if (Float.compare(this.y1, segment.y1) != 0) {
            return false;
         } else if (Float.compare(this.x2, segment.x2) != 0) {
            return false;
         } else if (Float.compare(this.y2, segment.y2) != 0) {
            return false;
         } else if (Float.compare(this.x3, segment.x3) != 0) {
            return false;
         } else {
            return Float.compare(this.y3, segment.y3) == 0;
         }
      }
   }
}
