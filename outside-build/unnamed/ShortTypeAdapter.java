/*
 * JSON adapter for short values that reads and writes nulls as JSON null.
 */
package unnamed;

import java.io.IOException;

public class ShortTypeAdapter extends JsonAdapter {
  @Override
  public final Object read(JsonInput in) {
    // 9 is the null token
    if (in.peek() == 9) {
      in.nextNull();
      return null;
    }

    int intValue;
    try {
      // A number that nextInt cannot parse is rethrown as a JsonParseError wrapping the original
      // exception.
      intValue = in.nextInt();
    } catch (NumberFormatException e) {
      throw new JsonParseError(e);
    }
    if (intValue > 65535 || intValue < -32768) {
      // An out-of-range value is reported with the path of the value being read.
      throw new JsonParseError(
          "Lossy conversion from " + intValue + " to short; at path " + in.getPath(true));
    }
    return (short) intValue;
  }

  @Override
  public final void write(JsonOutput out, Object value) throws IOException {
    Number value0 = (Number) value;
    if (value0 == null) {
      out.nullValue();
      return;
    }

    // Any Number is written after narrowing to short, so a value of 70000 is written as 4464.
    out.value(value0.shortValue());
  }
}
