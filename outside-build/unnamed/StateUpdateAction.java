/*
 * Runs one of five single-argument updates against a shared q51, chosen by kind. Kinds 0 to 3 have
 * their own case, and every other value stores a Boolean into state.q. Each case casts o to the
 * type it expects. Every case returns sy2.a except kind 3, which returns the result of state.r.b.
 */
package unnamed;

public final class StateUpdateAction implements np0 {
    public final int kind;
    public final q51 owner;

    public StateUpdateAction(q51 state, int kind) {
        this.kind = kind;
        this.owner = state;
    }

    @Override
    public final Object i(Object o) {
        int i = this.kind;
        sy2 returnValue = sy2.a;
        q51 state = this.owner;
        switch (i) {
            case 0:
                n11 coordinates = (n11) o;
                yp2 layoutResult = state.d();
                // When state.d() returns null, the coordinates are dropped without error.
                if (layoutResult != null) {
                    layoutResult.c = coordinates;
                }
                return returnValue;
            case 1:
                qr1 ipState$delegate = state.t;
                ip2 ipState = (ip2) o;
                String text = ipState.a.f;
                vf current = state.j;
                // The reset runs only when ey0.m reports that the new text differs from state.j's
                // text, which counts as null when j is null. Exactly one flag is then set false: t
                // when it currently holds true, otherwise s.
                if (!ey0.m(text, current != null ? current.f : null)) {
                    state.k.setValue(cs0.None);
                    if ((Boolean) ipState$delegate.getValue()) {
                        ipState$delegate.setValue(Boolean.FALSE);
                    } else {
                        state.s.setValue(Boolean.FALSE);
                    }
                }
                // f, e and u.i run for every input, whether or not the text changed. The session
                // callback runs only when session.a is non-null.
                long j = gq2.b;
                state.f(j);
                state.e(j);
                state.u.i(ipState);
                a02 session = state.b;
                a20 callback = session.a;
                if (callback != null) {
                    callback.s(session, null);
                }
                return returnValue;
            case 2:
                du0 paymentState = (du0) o;
                state.r.b(paymentState.a);
                return returnValue;
            case 3:
                du0 it = (du0) o;
                return state.r.b(it.a);
            default:
                Boolean isCompressed = (Boolean) o;

                state.q.setValue(isCompressed);
                return returnValue;
        }
    }
}
