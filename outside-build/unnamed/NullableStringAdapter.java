/*
 * Reads a String: it consumes a token 9 and returns null, returns the boolean's text for token 8
 * (true becomes "true"), and returns input.I() for anything else; c writes the value cast to
 * String.
 */
package unnamed;

import java.io.IOException;

public class NullableStringAdapter extends gw2 {

    @Override
    public final Object b(wz0 input) {
        int token = input.K();
        if (token == 9) {
            input.G();
            return null;
        } else if (token == 8) {
            return Boolean.toString(input.u());
        } else {
            return input.I();
        }
    }

    @Override
    public final void c(xz0 output, Object object) throws IOException {
        output.E((String) object);
    }

}
