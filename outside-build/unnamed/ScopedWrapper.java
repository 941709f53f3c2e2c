/*
 * Passes its block straight to the i6 constructor and adds no behaviour of its own.
 */
package unnamed;

public final class ScopedWrapper extends i6 {
    public ScopedWrapper(rp0 block) {
        super(block);
    }
}
