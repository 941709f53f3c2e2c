package unnamed;

public final class ContextElement implements c50, d50 {

    /**
     * One key shared by every instance made from a value, so a lookup by KEY matches any such
     * ContextElement.
     */
    public static final di2 KEY = new di2(10);
    public static final ts keyObject = new ts(1);

    public static final ContextElement kindOne = new ContextElement(1);
    public static final ContextElement kindTwo = new ContextElement(2);

    public final g50 value;
    public final int kind;

    public ContextElement(g50 value) {
        this.value = value;
        this.kind = 3;
    }

    public ContextElement(int kind) {
        this.value = null;
        this.kind = kind;
    }

    @Override
    public d50 getKey() {
        // Kind 0 shares keyObject as its key and kind 1 shares the kindOne singleton. An element
        // made from a value (kind 3) uses KEY. Any other kind, including kindTwo, uses the
        // instance itself as key.
        switch (kind) {
            case 0:
                return keyObject;
            case 1:
                return kindOne;
            case 3:
                return KEY;
            default:
                return this;
        }
    }

    // All kinds behave the same in l, o, s and u; only getKey depends on kind.
    @Override
    public e50 l(e50 context) {
        return pp.q0(this, context);
    }

    @Override
    public c50 o(d50 key) {
        return pp.S(this, key);
    }

    @Override
    public Object s(rp0 operation, Object initial) {
        // Fold step: combines the accumulated value with this single element. initial goes to
        // operation.h first and this element second, so a fold sees the accumulator before the
        // element.
        return operation.h(initial, this);
    }

    @Override
    public e50 u(d50 key) {
        return pp.l0(this, key);
    }
}
