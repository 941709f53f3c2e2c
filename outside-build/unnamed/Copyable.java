/*
 * Declares a single copy() method that returns another Copyable.
 */
package unnamed;

public interface Copyable {
    Copyable copy();
}
