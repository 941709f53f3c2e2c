package unnamed;

public final class ContextElement implements c50, d50 {
    public static final ts keyObject = new ts(1);

    public static final ContextElement kindOne = new ContextElement(1);
    public static final ContextElement kindTwo = new ContextElement(2);
    public final int kind;

    public ContextElement(int kind) {
        this.kind = kind;
    }

    @Override
    public final d50 getKey() {
        // Kind 0 shares keyObject as its key and kind 1 shares the kindOne singleton. Any other
        // kind, including kindTwo, uses the instance itself as key.
        switch (kind) {
            case 0:
                return keyObject;
            case 1:
                return kindOne;
            default:
                return this;
        }
    }

    @Override
    public final e50 l(e50 context) {
        // All kinds behave the same here; only getKey depends on kind.
        switch (kind) {
            case 0:
                return pp.q0(this, context);
            case 1:
                return pp.q0(this, context);
            default:
                return pp.q0(this, context);
        }
    }

    @Override
    public final c50 o(d50 key) {
        switch (kind) {
            case 0:
                return pp.S(this, key);
            case 1:
                return pp.S(this, key);
            default:
                return pp.S(this, key);
        }
    }

    @Override
    public final Object s(rp0 operation, Object initial) {
        // initial goes to operation.h first and this element second, so a fold sees the
        // accumulator before the element.
        switch (kind) {
            case 0:
                return operation.h(initial, this);
            case 1:
                return operation.h(initial, this);
            default:
                return operation.h(initial, this);
        }
    }

    @Override
    public final e50 u(d50 key) {
        switch (kind) {
            case 0:
                return pp.l0(this, key);
            case 1:
                return pp.l0(this, key);
            default:
                return pp.l0(this, key);
        }
    }
}
