/*
 * Maps a double through a range's transfer functions and clamps to the range's bounds. Mode 0
 * applies forward and then clamps the result; any other mode clamps the input first and then
 * applies inverse.
 */
package unnamed;

public final class RangeMapper implements DoubleFunction {
    public final int mode;
    public final ColorSpaceRgb range;

    public RangeMapper(ColorSpaceRgb range1, int i) {
        mode = i;
        range = range1;
    }

    @Override
    public final double apply(double value) {
        int mode = this.mode;
        ColorSpaceRgb range = this.range;
        switch (mode) {
            case 0: {
                return ComposeUtils.clampToRange(range.forward.apply(value), range.lowerBound, range.upperBound);
            }
            default: {
                return range.inverse.apply(ComposeUtils.clampToRange(value, range.lowerBound, range.upperBound));
            }
        }
    }
}
