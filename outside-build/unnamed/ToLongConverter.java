/*
 * Maps Boolean.FALSE to a wx built from wx.i. For any other input it casts to Integer, throwing
 * ClassCastException for non-integers, and wraps pp.k of the value.
 */
package unnamed;

public final class ToLongConverter implements np0 {
    public static final ToLongConverter INSTANCE = new ToLongConverter();

    @Override
    public final Object i(Object obj) {
        boolean isFalse = ey0.m(obj, Boolean.FALSE);

        if (isFalse) {
            long j = wx.i;
            return new wx(j);
        } else {
            return new wx(pp.k((Integer) obj));
        }
    }
}
