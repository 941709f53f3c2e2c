/*
 * Reads and writes JSON numbers as Java bytes, passing nulls through in both directions.
 */
package unnamed;

import java.io.IOException;

public class ByteAdapter extends JsonAdapter {
   @Override
   public final Object read(JsonReader reader) {
      // When peek returns 9, the token is consumed with skipNull and null is returned instead of a
      // number.
      if(reader.peek() == 9) {
         reader.skipNull();
         return null;
      } else {
         int value;
         try {
            value = reader.readInt();
         } catch (NumberFormatException e) {
            throw new JsonFormatException(e);
         }

         // Accepts -128 through 255, and values above 127 wrap in the cast, so 200 becomes -56.
         // Values such as 256 or -129 raise a JsonFormatException naming the reader path.
         if(value > 255 || value < -128) {
            throw new JsonFormatException(StringBuilders.wrapInt(value, "Lossy conversion from ", " to byte; at path ").append(reader.path(true)).toString());
         } else {
            return (byte)value;
         }
      }
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      Number number = (Number)value;
      if(number == null) {
         writer.writeNull();
      } else {
         writer.writeNumber(number.byteValue());
      }
   }
}
