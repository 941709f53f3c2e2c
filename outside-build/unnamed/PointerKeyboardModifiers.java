/*
 * Value wrapper around a packed int: two instances are equal exactly when their packed ints match,
 * and the hash is that int. So wrapping 5 twice gives equal objects that both hash to 5.
 */
package unnamed;

public final class PointerKeyboardModifiers {
   public final int packedValue;

   public PointerKeyboardModifiers(int packedValue) {
      this.packedValue = packedValue;
   }

   @Override
   public final String toString() {
      return "PointerKeyboardModifiers(packedValue=" + this.packedValue + ")";
   }

   @Override
   public final int hashCode() {
      return this.packedValue;
   }

   @Override
   public final boolean equals(Object other) {
      if(other instanceof PointerKeyboardModifiers) {
         int otherValue = ((PointerKeyboardModifiers)other).packedValue;
         if(this.packedValue == otherValue) {
            return true;
         }
      }

      return false;
   }
}
