/*
 * Implements ItemSource and declares no members of its own.
 */
package unnamed;

public final class Placeholder implements ItemSource {
}
