/*
 * Forwards b and d to a delegate whose type depends on kind: kind 0 treats it as zr1 and any other
 * kind as sw1.
 */
package unnamed;

public final class DelegatingHolder implements uz1, lw1 {
    public final int kind;
    public final Object delegate;

    /**
     * delegate must match kind, because both methods cast it on every call and a mismatch throws
     * ClassCastException.
     */
    public DelegatingHolder(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final e52 b() {
        switch (kind) {
            case 0:
                return ((zr1) delegate).b;
            default:
                return ((sw1) delegate).b;
        }
    }

    @Override
    public final Object d(String str, np0 handler, i40 continuation) {
        switch (kind) {
            case 0:
                return ((zr1) delegate).d(str, handler, continuation);
            default:
                return ((sw1) delegate).d(str, handler, continuation);
        }
    }
}
