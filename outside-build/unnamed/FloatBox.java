/*
 * Mutable holder for one nullable Float; value stays null until assigned.
 */
package unnamed;

public final class FloatBox {

    public Float value;
}
