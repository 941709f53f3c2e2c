/*
 * A mutable holder for an Integer that may be null; it starts null.
 */
package unnamed;

public final class NullableIntBox {
    public Integer value;
}
