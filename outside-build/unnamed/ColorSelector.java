/*
 * Picks one of three long values from the result of ny.a, chosen by kind, and wraps it for the
 * caller: kind 0 returns a wx, kind 1 returns an op holding 0.8f and a zg2, and any other kind
 * returns a zg2. The zr2 given to ny.a is the state argument's c field when inherited is set,
 * otherwise zr2.Normal. The enabled flag is passed straight through. Each branch opens two d0
 * calls on the composer argument and closes them with two p(false) calls before returning.
 */
package unnamed;

public final class ColorSelector implements sp0 {
    public final int kind;
    public final boolean inherited;
    public final boolean enabled;

    public ColorSelector(int kind, boolean inherited, boolean enabled) {
        this.kind = kind;
        this.inherited = inherited;
        this.enabled = enabled;
    }

    @Override
    public final Object e(Object stateArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                zr2 normal = zr2.Normal;
                ur2 state = (ur2) stateArg;
                kq0 composer = (kq0) composerArg;
                ((Number) changedArg).intValue();
                // getClass serves as a null check, so a null state throws NullPointerException
                // before any composer call is made.
                state.getClass();
                composer.d0(-1153704563);
                ds2 instance = ds2.a;
                composer.d0(-1262197269);
                long color = ny.a(this.inherited ? state.c : normal, this.enabled).b;
                // These two p(false) calls pair with the two d0 calls above, so adding or removing
                // one call on either side unbalances them.
                composer.p(false);
                composer.p(false);
                return new wx(color);
            case 1:
                zr2 normal2 = zr2.Normal;
                ur2 state2 = (ur2) stateArg;
                kq0 composer2 = (kq0) composerArg;
                ((Number) changedArg).intValue();
                state2.getClass();
                composer2.d0(-1022024762);
                ds2 instance2 = ds2.a;
                composer2.d0(1199352952);
                long color2 = ny.a(this.inherited ? state2.c : normal2, this.enabled).c;
                op position = new op(0.8f, new zg2(color2));
                composer2.p(false);
                composer2.p(false);
                return position;
            default:
                zr2 normal3 = zr2.Normal;
                ur2 state3 = (ur2) stateArg;
                kq0 composer3 = (kq0) composerArg;
                ((Number) changedArg).intValue();
                state3.getClass();
                composer3.d0(1476402656);
                ds2 instance3 = ds2.a;
                composer3.d0(1593243632);
                zr2 selected = this.inherited ? state3.c : normal3;
                boolean enabledValue = this.enabled;
                long color3 = ny.a(selected, enabledValue).a;
                zg2 value = new zg2(color3);
                composer3.p(false);
                composer3.p(false);
                return value;
        }
    }
}
