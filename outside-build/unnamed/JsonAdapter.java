/*
 * Base for JSON adapters that read and write one value type. nullSafe returns this adapter itself
 * when it already is a NullSafeAdapter, so repeated calls never stack wrappers.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public abstract class JsonAdapter {
   public abstract Object read(JsonReader reader) throws MalformedURLException, UnknownHostException, JsonReadException;

   public abstract void write(JsonWriter writer, Object value) throws IOException;

   public final NullSafeAdapter nullSafe() {
      if(this instanceof NullSafeAdapter) {
         return (NullSafeAdapter)this;
      } else {
         return new NullSafeAdapter(this);
      }
   }
}
