/*
 * Holds the shared default Measure, which is simply Measure.NONE.
 */
package unnamed;

public abstract class MeasureDefaults {
    public static final Measure DEFAULT = Measure.NONE;
}
