/*
 * Bundles up to six objects and an int, then, when h is called, passes them to one of four
 * functions chosen by tag and returns sy2.a. Each constructor fixes tag from 0 to 3 along with the
 * argument types. h casts the fields back to those types, so every field must hold the type its
 * constructor took. Tag 0 calls jp.a, tag 1 calls so.t, tag 2 calls k on the stored wz, and tag 3,
 * the default, calls gq1.i. Each call receives the composer argument and a value from pp1.S.
 */
package unnamed;

public final class ComposableInvoker implements rp0 {
    /**
     * Selects the branch taken in h; each constructor sets it once and it never changes
     * afterwards.
     */
    public final int tag;

    /**
     * How changed is used differs by tag. Tag 0 passes it last, beside pp1.S(196609). Tag 1 sets
     * its lowest bit before calling pp1.S. Tag 2 sets the lowest bit on pp1.S's result. Tag 3
     * passes it unchanged as the first argument to gq1.i.
     */
    public final int changed;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public ComposableInvoker(af1 first, qd2 second, dt third, ot fourth, op fifth, wz sixth, int flags, int changed) {
        this.tag = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
    }

    public ComposableInvoker(et2 second, cp0 third, hj2 fourth, hj2 fifth, af1 first, rv sixth, int changed) {
        this.tag = 1;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.first = first;
        this.sixth = sixth;
        this.changed = changed;
    }

    public ComposableInvoker(wz sixth, Object first, Boolean second, Object third, Object fourth, Object fifth, int changed) {
        this.tag = 2;
        this.sixth = sixth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    public ComposableInvoker(int changed, rp0 first, wz sixth, rp0 second, rp0 third, g33 fourth, rp0 fifth, int flags) {
        this.tag = 3;
        this.changed = changed;
        this.first = first;
        this.sixth = sixth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int tag = this.tag;
        int changed = this.changed;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        sy2 unit = sy2.a;
        Object second = this.second;
        Object sixth = this.sixth;
        switch (tag) {
            case 0: {
                af1 modifier = (af1) first;
                qd2 secondValue = (qd2) second;
                dt thirdValue = (dt) third;
                ot fourthValue = (ot) fourth;
                op fifthValue = (op) fifth;
                wz sixthValue = (wz) sixth;
                kq0 composer = (kq0) composerArg;
                ((Integer) changedArg).getClass();
                jp.a(modifier, secondValue, thirdValue, fourthValue, fifthValue, sixthValue, composer, pp1.S(196609), this.changed);
                break;
            }
            case 1: {
                et2 secondValue = (et2) second;
                cp0 thirdValue = (cp0) third;
                hj2 fourthValue = (hj2) fourth;
                hj2 fifthValue = (hj2) fifth;
                af1 modifier = (af1) first;
                rv sixthValue = (rv) sixth;
                kq0 composer = (kq0) composerArg;
                ((Integer) changedArg).getClass();
                so.t(secondValue, thirdValue, fourthValue, fifthValue, modifier, sixthValue, composer, pp1.S(changed | 1));
                break;
            }
            case 2: {
                wz receiver = (wz) sixth;
                Boolean flag = (Boolean) second;
                kq0 composer = (kq0) composerArg;
                ((Integer) changedArg).getClass();
                // The lowest bit is set on the result, not the input: if pp1.S(changed) returned
                // 4, updated would be 5.
                int updated = pp1.S(changed) | 1;
                receiver.k(this.first, flag, this.third, this.fourth, this.fifth, composer, updated);
                break;
            }
            default: {
                rp0 firstBlock = (rp0) first;
                wz sixthValue = (wz) sixth;
                rp0 secondBlock = (rp0) second;
                rp0 thirdBlock = (rp0) third;
                g33 fourthValue = (g33) fourth;
                rp0 fifthBlock = (rp0) fifth;
                kq0 composer = (kq0) composerArg;
                ((Integer) changedArg).getClass();
                int updated = pp1.S(1);
                gq1.i(this.changed, firstBlock, sixthValue, secondBlock, thirdBlock, fourthValue, fifthBlock, composer, updated);
                break;
            }
        }
        return unit;
    }
}
