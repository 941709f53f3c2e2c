package unnamed;

import java.util.function.DoubleUnaryOperator;

/**
 * DoubleUnaryOperator that passes each value to a callback, boxed as a Double, and reads the
 * callback's result back as a double.
 */
public final class IndexedMapper implements DoubleUnaryOperator {
    public final int caseIndex;
    public final AnimationCallback function;

    public IndexedMapper(AnimationCallback function, int caseIndex) {
        this.caseIndex = caseIndex;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double d) {
        // Both branches do the same thing. The callback must return a Number, or the cast throws
        // ClassCastException.
        switch (this.caseIndex) {
            case 0:
                return ((Number) this.function.invoke(Double.valueOf(d))).doubleValue();
            default:
                return ((Number) this.function.invoke(Double.valueOf(d))).doubleValue();
        }
    }
}
