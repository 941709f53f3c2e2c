/*
 * Builds a shared CacheMap and ObjectPool once, at class initialization.
 */
package unnamed;

public abstract class CacheHolders {
   public static final CacheMap cache;
   public static final ObjectPool pool;

   static {
      CacheBacking backing = new CacheBacking(16);
      cache = new CacheMap(backing);
      pool = new ObjectPool(4);
   }
}
