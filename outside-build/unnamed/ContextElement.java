package unnamed;

public final class ContextElement implements c50 {

    /**
     * One key shared by every instance, so a lookup by KEY matches any ContextElement.
     */
    public static final di2 KEY = new di2(10);

    public final g50 value;

    public ContextElement(g50 value) {
        this.value = value;
    }

    @Override
    public d50 getKey() {
        return KEY;
    }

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
        // Fold step: combines the accumulated value with this single element.
        return operation.h(initial, this);
    }

    @Override
    public e50 u(d50 key) {
        return pp.l0(this, key);
    }
}
