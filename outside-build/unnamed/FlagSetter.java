/*
 * a always hands the negation of value to action and returns sy2.a; all four kind branches make
 * the same call, so kind changes nothing. For value true, action.i receives false.
 */
package unnamed;

public final class FlagSetter implements cp0 {

    public final int kind;
    public final np0 action;
    public final boolean value;

    public FlagSetter(np0 location, boolean value, int it) {
        this.kind = it;
        this.action = location;
        this.value = value;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        sy2 unit = sy2.a;
        return switch (kind) {
            case 0 -> {
                action.i(value ^ true);
                yield unit;
            }
            case 1 -> {
                action.i(value ^ true);
                yield unit;
            }
            case 2 -> {
                action.i(value ^ true);
                yield unit;
            }
            default -> {
                action.i(value ^ true);
                yield unit;
            }
        };
    }
}
