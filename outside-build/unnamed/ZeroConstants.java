/*
 * Holds a zero flags value and a rectangle packed from four zeros.
 */
package unnamed;

public abstract class ZeroConstants {
   public static final int zeroFlags;
   public static final long zeroBounds;

   static {
      zeroFlags = 0;
      zeroBounds = PackedRect.pack(0, 0, 0, 0);
   }
}
