/*
 * Emits one of six composable layouts, chosen by kind, each time h is called with a composer and
 * its change bits; kind 5 and any unmatched value take the default branch. Every branch first asks
 * the composer whether it may skip, and calls W if so. Otherwise it keeps values across calls by
 * comparing composer.Q() with the r10.a marker and storing new ones with n0. It emits layout nodes
 * by opening one with g0, creating it with k when composer.S is set or reusing it with q0, and
 * then setting its policy, locals, hash and modifier through the k10 setters.
 */
package unnamed;

import android.view.View;

import java.util.List;

// Composable content selected by kind.
public final class ComposableBlock implements rp0 {

    public final int kind;

    /**
     * Each branch casts first and second to its own types: kind 0 wants h6 and View, 1 wants td
     * and z82, 2 wants wz and wq1, 3 wants wz and ph2, 4 wants rp0 (null allowed) and u32, and the
     * default wants cv2 and bu2; any other pairing throws ClassCastException.
     */
    public final Object first;

    public final Object second;

    /**
     * Kinds 0, 1 and the default run it inside their innermost node, kind 4 renders it in the
     * trailing box, kind 2 hands it to ar1.f, and kind 3 lists it ahead of first.
     */
    public final wz content;

    /**
     * Fixes kind at 5, which falls to the default branch of h.
     */
    public ComposableBlock(cv2 first, wz content, bu2 second) {
        this.kind = 5;
        this.first = first;
        this.content = content;
        this.second = second;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // Slot values read back with composer.Q() are compared by identity with this marker; a
        // match means nothing is stored yet, so the value is built and kept with n0, and later
        // calls get the same object back.
        ts empty = r10.a;
        xe1 modifier = xe1.a;
        sy2 unit = sy2.a;
        Object second = this.second;
        wz content = this.content;
        Object first = this.first;

        switch (kind) {
            case 0: {
                kq0 composer = (kq0) composerArg;
                int changed = ((Number) changedArg).intValue();
                Integer zero = 0;
                // Kind 0 decides on skipping with the mask 0xb and composer.F(), whereas every
                // other branch asks composer.T.
                if ((changed & 0xb) == 2 && composer.F()) {
                    composer.W();
                } else {
                    View view = (View) composer.j(c9.f);
                    composer.d0(1091106040);
                    Object state = composer.Q();
                    // The mutable state is created only on the first pass and is shared by the
                    // outer handler and the inner oc action below.
                    if (state == empty) {
                        state = tp1.B(l02.e);
                        composer.n0(state);
                    }
                    mh1 mutableState = (mh1) state;
                    composer.p(false);
                    af1 base = of2.b;
                    View hostView = (View) second;
                    zm handler = new zm(hostView, view, mutableState, 14);
                    wd wrapper = new wd(2, handler);
                    af1 boxModifier = base.h(new q10(wrapper));
                    composer.d0(1091146492);
                    // The key is the constant 0L, so gj1(4) is rebuilt only when e reports a
                    // change or when the slot is still empty.
                    boolean keyChanged = composer.e(0L);
                    Object remembered = composer.Q();
                    if (keyChanged || remembered == empty) {
                        remembered = new gj1(4);
                        composer.n0(remembered);
                    }
                    np0 action = (np0) remembered;
                    composer.p(false);
                    af1 outerModifier = c70.A(boxModifier, action);
                    h6 alignment = (h6) first;
                    composer.d0(733328855);
                    // Outer box: its policy comes from the h6 alignment, and its modifier is the
                    // base plus the q10 wrapper plus the remembered action.
                    eq outerPolicy = bq.e(alignment, composer, 0);
                    composer.d0(-1323940314);
                    int outerHash = jp.A(composer);
                    it1 outerLocals = composer.l();
                    l10.c.getClass();
                    f20 constructor = k10.b;
                    wz outerContent = bp.K(outerModifier);
                    // While composer.S is set, a new node is made with the k10.b constructor;
                    // otherwise q0 keeps the existing node and only the setters below run.
                    composer.g0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.q0();
                    }
                    ld setPolicy = k10.f;
                    mp1.U(setPolicy, composer, outerPolicy);
                    ld setLocals = k10.e;
                    mp1.U(setLocals, composer, outerLocals);
                    ld setHash = k10.g;
                    // The compound hash is written with setHash only on first insertion or when
                    // the stored slot value no longer equals it per ey0.m.
                    if (composer.S || !ey0.m(composer.Q(), outerHash)) {
                        ih2.N(outerHash, composer, outerHash, setHash);
                    }
                    outerContent.e(new rf2(composer), composer, zero);
                    composer.d0(2058660585);
                    composer.d0(164227516);
                    Object innerRemembered = composer.Q();
                    if (innerRemembered == empty) {
                        // Holds the same mutableState that the outer handler received, so both
                        // boxes work on one state object.
                        innerRemembered = new oc(mutableState, 9);
                        composer.n0(innerRemembered);
                    }
                    np0 innerAction = (np0) innerRemembered;
                    composer.p(false);
                    af1 innerModifier = dy0.J(modifier, innerAction);
                    composer.d0(733328855);
                    // The inner box uses the fixed kf0.f policy rather than the caller's
                    // alignment.
                    eq innerPolicy = bq.e(kf0.f, composer, 0);
                    composer.d0(-1323940314);
                    int innerHash = jp.A(composer);
                    it1 innerLocals = composer.l();
                    wz innerContent = bp.K(innerModifier);
                    composer.g0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.q0();
                    }
                    mp1.U(setPolicy, composer, innerPolicy);
                    mp1.U(setLocals, composer, innerLocals);
                    if (composer.S || !ey0.m(composer.Q(), innerHash)) {
                        ih2.N(innerHash, composer, innerHash, setHash);
                    }
                    innerContent.e(new rf2(composer), composer, zero);
                    composer.d0(2058660585);
                    // The caller's content is the innermost child and runs after both boxes are
                    // set up.
                    content.h(composer, zero);
                    // These eight calls close, in reverse order, the three groups and one node
                    // opened for each box; the two p(true) calls pair with the two g0 calls.
                    composer.p(false);
                    composer.p(true);
                    composer.p(false);
                    composer.p(false);
                    composer.p(false);
                    composer.p(true);
                    composer.p(false);
                    composer.p(false);
                }
                return unit;
            }
            case 1: {
                kq0 composer = (kq0) composerArg;
                int changed = ((Number) changedArg).intValue();
                td target = (td) first;
                // Runs the body when composer.T allows it, given bit 0 of changed and whether bits
                // 0 and 1 differ from 2; otherwise W skips the whole group.
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    boolean targetChanged = composer.h(target);
                    Object remembered = composer.Q();
                    // The qe1 action is rebuilt whenever composer.h reports that target changed,
                    // so the modifier holds the current target.
                    if (targetChanged || remembered == empty) {
                        remembered = new qe1(target, 1);
                        composer.n0(remembered);
                    }
                    af1 columnModifier = c4.u(modifier, (np0) remembered);
                    z82 style = (z82) second;
                    qy measurePolicy = oy.a(c70.d, kf0.r, composer, 0);
                    int hash = jp.A(composer);
                    it1 locals = composer.l();
                    af1 materialized = nr.R(composer, columnModifier);
                    l10.c.getClass();
                    f20 constructor = k10.b;
                    composer.g0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.q0();
                    }
                    mp1.U(k10.f, composer, measurePolicy);
                    mp1.U(k10.e, composer, locals);
                    ld setHash = k10.g;
                    if (composer.S || !ey0.m(composer.Q(), hash)) {
                        ih2.N(hash, composer, hash, setHash);
                    }
                    mp1.U(k10.d, composer, materialized);
                    // pp.r runs with style.b before the caller's content, so its output comes
                    // first within this node.
                    pp.r(null, 0.0f, style.b, composer, 0, 3);
                    Integer flags = 6;
                    // Content receives ry.a as its first argument and 6 as its change flags.
                    content.e(ry.a, composer, flags);
                    composer.p(true);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 2: {
                kq0 composer = (kq0) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // No node is emitted here; ar1.f receives both wz contents and the wq1 value.
                    ar1.f(content, (wz) first, (wq1) second, composer, 0);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 3: {
                kq0 composer = (kq0) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    Object rememberedScope = composer.Q();
                    if (rememberedScope == empty) {
                        // Scope, holder and measure policy are each made once; because the holder
                        // is built only while its slot is empty, the ph2 in second is read only on
                        // the first pass.
                        rememberedScope = n42.n(composer);
                        composer.n0(rememberedScope);
                    }
                    n50 scope = (n50) rememberedScope;
                    ph2 source = (ph2) second;
                    Object rememberedHolder = composer.Q();
                    if (rememberedHolder == empty) {
                        rememberedHolder = new da2(scope, source);
                        composer.n0(rememberedHolder);
                    }
                    da2 holder = (da2) rememberedHolder;
                    af1 layoutModifier = n42.v();
                    // content and first are put in one list and wrapped, through u(6, …), in a
                    // single wz that runs as the layout's children.
                    List contents = bp.J(new rp0[]{content, (wz) first});
                    u combined = new u(6, contents);
                    wz layoutContent = new wz(1271844412, combined, true);
                    Object rememberedPolicy = composer.Q();
                    if (rememberedPolicy == empty) {
                        rememberedPolicy = new xf1(holder);
                        composer.n0(rememberedPolicy);
                    }
                    uc1 measurePolicy = (uc1) rememberedPolicy;
                    int hash = jp.A(composer);
                    it1 locals = composer.l();
                    af1 materialized = nr.R(composer, layoutModifier);
                    l10.c.getClass();
                    f20 constructor = k10.b;
                    composer.g0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.q0();
                    }
                    mp1.U(k10.f, composer, measurePolicy);
                    mp1.U(k10.e, composer, locals);
                    ld setHash = k10.g;
                    if (composer.S || !ey0.m(composer.Q(), hash)) {
                        ih2.N(hash, composer, hash, setHash);
                    }
                    mp1.U(k10.d, composer, materialized);
                    layoutContent.h(composer, 0);
                    composer.p(true);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 4: {
                kq0 composer = (kq0) composerArg;
                int changed = ((Number) changedArg).intValue();
                eo center = kf0.f;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    jy2.a(c70.R, composer);
                    pq2 leadingStyle = jy2.a(c70.W, composer);
                    pq2 trailingStyle = jy2.a(c70.Y, composer);
                    af1 rowModifier = c4.G(modifier, yt2.b, 0.0f, 2);
                    rp0 leadingContent = (rp0) first;
                    u32 colors = (u32) second;
                    qy measurePolicy = oy.a(c70.d, kf0.r, composer, 0);
                    int hash = jp.A(composer);
                    it1 locals = composer.l();
                    af1 materialized = nr.R(composer, rowModifier);
                    l10.c.getClass();
                    f20 constructor = k10.b;
                    composer.g0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.q0();
                    }
                    ld setPolicy = k10.f;
                    mp1.U(setPolicy, composer, measurePolicy);
                    ld setLocals = k10.e;
                    mp1.U(setLocals, composer, locals);
                    ld setHash = k10.g;
                    if (composer.S || !ey0.m(composer.Q(), hash)) {
                        ih2.N(hash, composer, hash, setHash);
                    }
                    ld setModifier = k10.d;
                    mp1.U(setModifier, composer, materialized);
                    // With no leading content, only an empty group keyed 112051624 is written; the
                    // non-null branch opens 112051625 instead and closes it after its box.
                    if (leadingContent == null) {
                        composer.c0(112051624);
                        composer.p(false);
                    } else {
                        composer.c0(112051625);
                        af1 leadingModifier = dy0.K(yt2.c);
                        uc1 leadingPolicy = bq.d(center, false);
                        int leadingHash = jp.A(composer);
                        it1 leadingLocals = composer.l();
                        af1 leadingMaterialized = nr.R(composer, leadingModifier);
                        composer.g0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.q0();
                        }
                        mp1.U(setPolicy, composer, leadingPolicy);
                        mp1.U(setLocals, composer, leadingLocals);
                        if (composer.S || !ey0.m(composer.Q(), leadingHash)) {
                            ih2.N(leadingHash, composer, leadingHash, setHash);
                        }
                        mp1.U(setModifier, composer, leadingMaterialized);
                        i20 colorLocal = l30.a;
                        long leadingColor = colors.c;
                        // Leading content sees colors.c through the l30.a local and leadingStyle
                        // through up2.a.
                        so.i(new yg[]{colorLocal.a(new wx(leadingColor)), up2.a.a(leadingStyle)}, leadingContent, composer, 8);
                        composer.p(true);
                        composer.p(false);
                    }
                    // With leading content, the trailing box uses dy0.K(yt2.d) passed through c4.I
                    // with yt2.e as its one non-zero value; without it, c4.G applies 4.0f to the
                    // base modifier.
                    af1 trailingModifier = leadingContent != null
                            ? c4.I(dy0.K(yt2.d), 0.0f, 0.0f, 0.0f, yt2.e, 7)
                            : c4.G(modifier, 0.0f, 4.0f, 1);
                    uc1 trailingPolicy = bq.d(center, false);
                    int trailingHash = jp.A(composer);
                    it1 trailingLocals = composer.l();
                    af1 trailingMaterialized = nr.R(composer, trailingModifier);
                    composer.g0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.q0();
                    }
                    mp1.U(setPolicy, composer, trailingPolicy);
                    mp1.U(setLocals, composer, trailingLocals);
                    if (composer.S || !ey0.m(composer.Q(), trailingHash)) {
                        ih2.N(trailingHash, composer, trailingHash, setHash);
                    }
                    mp1.U(setModifier, composer, trailingMaterialized);
                    i20 colorLocal = l30.a;
                    long trailingColor = colors.b;
                    // The trailing content, this.content, gets colors.b and trailingStyle in the
                    // same way.
                    so.i(new yg[]{colorLocal.a(new wx(trailingColor)), up2.a.a(trailingStyle)}, content, composer, 8);
                    composer.p(true);
                    // An empty group with key 112784836 is opened and closed at once, before the
                    // outer node is closed by p(true).
                    composer.c0(112784836);
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.W();
                }
                return unit;
            }
            default: {
                kq0 composer = (kq0) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    cv2 viewModel = (cv2) first;
                    // The cv2 value feeds the node's modifier through v80(6, …) wrapped in q10,
                    // and the bu2 state is what content receives.
                    v80 topBar = new v80(6, viewModel);
                    q10 topBarModifier = new q10(topBar);
                    bu2 state = (bu2) second;
                    uc1 measurePolicy = bq.d(kf0.f, false);
                    int hash = jp.A(composer);
                    it1 locals = composer.l();
                    af1 materialized = nr.R(composer, topBarModifier);
                    l10.c.getClass();
                    f20 constructor = k10.b;
                    composer.g0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.q0();
                    }
                    mp1.U(k10.f, composer, measurePolicy);
                    mp1.U(k10.e, composer, locals);
                    ld setHash = k10.g;
                    if (composer.S || !ey0.m(composer.Q(), hash)) {
                        ih2.N(hash, composer, hash, setHash);
                    }
                    mp1.U(k10.d, composer, materialized);
                    content.e(state, composer, 6);
                    composer.p(true);
                } else {
                    composer.W();
                }
                return unit;
            }
        }
    }

    /**
     * Stores kind as given; first is typed wz here, so this form fits kinds 2 and 3, which cast
     * first to wz.
     */
    public ComposableBlock(wz content, wz first, Object second, int kind) {
        this.kind = kind;
        this.content = content;
        this.first = first;
        this.second = second;
    }

    /**
     * Works like the other general constructor but accepts any first value, as kinds 0, 1 and 4
     * need.
     */
    public ComposableBlock(int i, wz content, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.content = content;
    }
}
