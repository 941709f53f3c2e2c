/*
 * Holds one shared zero-length int array, created at class load.
 */
package unnamed;

public abstract class EmptyArrays {
   public static final int[] EMPTY_INT_ARRAY;

   static {
      new IntHolder(0);
      EMPTY_INT_ARRAY = new int[0];
   }
}
