/*
 * Integer callback that returns its argument negated unless negate is set. Both switch branches
 * compute the same thing, so 5 gives -5 when negate is false and 5 when it is true.
 */
package unnamed;

public final class ConditionalNegator implements AnimationCallback {
   public final int field;
   public final boolean negate;

   public ConditionalNegator(int field, boolean negate) {
      this.field = field;
      this.negate = negate;
   }

   @Override
   public final Object invoke(Object value) {
      int mode = this.field;
      boolean negate = this.negate;
      int number = (Integer)value;
      int sign = 1;
      switch(mode) {
      case 0:
         if(!negate) {
            sign = -1;
         }

         return Integer.valueOf(sign * number);
      default:
         if(!negate) {
            sign = -1;
         }

         return Integer.valueOf(sign * number);
      }
   }
}
