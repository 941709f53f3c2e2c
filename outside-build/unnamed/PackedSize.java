/*
 * Wraps a long whose high 32 bits hold a width and low 32 bits a height, compared and hashed by
 * the raw long.
 */
package unnamed;

public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean areEqual(long first, long other) {
        if (first == other) {
            return true;
        }
        return false;
    }

    public static String format(long pack) {
        // The arithmetic shift keeps the width's sign. For pack 0x0000000A00000014, width is 10,
        // height is 20, and the text is "10 x 20".
        int unpackWidth = (int) (pack >> 32);
        int unpackHeight = (int) (pack & 4294967295L);
        return Integer.valueOf(unpackWidth).intValue() + " x " + Integer.valueOf(unpackHeight).intValue();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PackedSize && PackedSize.areEqual(packedValue, ((PackedSize) other).packedValue);
    }

    @Override
    public final int hashCode() {
        long value = packedValue;
        // Folds the high word into the low word by XOR, like Long.hashCode.
        return (int) (value ^ value >>> 32);
    }

    @Override
    public final String toString() {
        return format(packedValue);
    }
}
