/*
 * Holds fixed style values for a status message and composables that draw its parts from an ur2
 * value. renderIcon picks an icon from the ordinal of data.c and renderText draws data.a as text.
 * Each method opens a composer group with its own key, works out from flag bits whether its inputs
 * changed, and ends by storing a bs2 block on the composer's update scope, tagged 0 for
 * renderIcon, 1 for renderText and 2 for renderContent.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Icon and text of a status message, chosen by the message's kind.
 */
public final class SnackbarContent {

    public static final SnackbarContent INSTANCE = new SnackbarContent();

    public static final long defaultDuration;

    public static final u42 shape;

    public static final float padding;

    public static final long contentColor;

    public static final long iconColor;

    public static final long fillColor;

    public static final long strokeColor;

    public static final float iconSize;

    static {
        ts durationCompanion = qe0.e;
        te0 unit = te0.MILLISECONDS;
        bp.W(2000, unit);
        // Of the three durations built with bp.W, only the 4000 ms one is kept.
        defaultDuration = bp.W(4000, unit);
        bp.W(8000, unit);
        shape = v42.a(8.0f);
        padding = 12.0f;
        contentColor = wx.c;
        iconColor = wx.b;
        // Fill and stroke reuse the content and icon colors, wx.c and wx.b.
        fillColor = contentColor;
        strokeColor = iconColor;
        iconSize = 20.0f;
        v42.a(4.0f);
    }

    public final void renderContent(ur2 data, kq0 composer, int flags2) {
        composer.e0(1438921192);
        int flags2x;
        // When bits 1 to 3 of flags2 are clear, composer.f(data) chooses whether 4 or 2 is ORed
        // in; otherwise the caller's bits are kept.
        if ((flags2 & 0xe) == 0) {
            flags2x = (composer.f(data) ? 4 : 2) | flags2;
        } else {
            flags2x = flags2;
        }
        // The 0x70 bit group is filled the same way from composer.f(this); when the 91 mask equals
        // 18 and composer.F is true, W skips the group.
        if ((((flags2 & 0x70) == 0 ? flags2x | (composer.f(this) ? 32 : 16) : flags2x) & 91) == 18 && composer.F()) {
            composer.W();
        }
        a02 updateScope = composer.t();
        if (updateScope != null) {
            // The block gets the original flags2, not the computed flags2x.
            bs2 block = new bs2(this, data, flags2, 2);
            updateScope.d = block;
        }
    }

    public final void renderIcon(ur2 data, kq0 composer, int flags1) {
        eo alignment = kf0.f;
        composer.e0(1179203819);
        // Same data flag rule as renderContent, with skipping when the 11 mask equals 2 and
        // composer.F is true.
        int flags2 = (flags1 & 0xe) == 0 ? (composer.f(data) ? 4 : 2) | flags1 : flags1;
        if ((flags2 & 11) == 2 && composer.F()) {
            composer.W();
        } else {
            // tint is the color held by composer local i91.a and colors whichever icon is drawn.
            long tint = ((wx) composer.j(i91.a)).a;
            // The ordinal selects the case: 0 draws nothing, 1 Success, 2 Info, 3 Warning, 4
            // Error, and any other value falls to default.
            switch (data.c.ordinal()) {
                case 0:
                    composer.d0(893410086);
                    composer.p(false);
                    break;
                case 4: {
                    composer.d0(894682450);
                    xe1 modifiers = xe1.a;
                    // Every icon case builds the same box: c4.I sets 16 in one padding slot chosen
                    // by mask 11, and bq.e builds the eq for alignment kf0.f.
                    af1 paddingValues = c4.I(modifiers, 0.0f, 0.0f, 16.0f, 0.0f, 11);
                    composer.d0(733328855);
                    eq content = bq.e(alignment, composer, 0);
                    composer.d0(-1323940314);
                    int compositeKeyHash = jp.A(composer);
                    it1 localMap = composer.l();
                    f20 layout = k10.b;
                    wz content2 = bp.K(paddingValues);
                    composer.g0();
                    if (composer.S) {
                        // While composer.S is set the node is created from k10.b; otherwise q0
                        // reuses the existing one.
                        composer.k(layout);
                    } else {
                        composer.q0();
                    }
                    mp1.U(k10.f, composer, content);
                    mp1.U(k10.e, composer, localMap);
                    ld setCompositeKeyHash = k10.g;
                    // The composite key hash is written through k10.g when inserting or when the
                    // slot value differs from it.
                    if (composer.S || !ey0.m(composer.Q(), compositeKeyHash)) {
                        ih2.N(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    // content2, built by bp.K from the padded modifier, runs with an rf2 wrapper
                    // before the icon group opens.
                    content2.e(new rf2(composer), composer, 0);
                    composer.d0(2058660585);
                    // zn.w() is drawn labelled Error at iconSize, tinted through cp(5, tint).
                    jp.c(zn.w(), "Error", of2.i(modifiers, iconSize), new cp(5, tint), composer, 432, 56);
                    // The five p calls close in reverse what this case opened: group 2058660585,
                    // then the g0 node via p(true), then groups -1323940314, 733328855 and the
                    // case's own.
                    composer.p(false);
                    composer.p(true);
                    composer.p(false);
                    composer.p(false);
                    composer.p(false);
                    break;
                }
                case 3: {
                    // Same box layout and closing as the Error case; only the group key and icon
                    // differ.
                    composer.d0(894273901);
                    xe1 modifiers = xe1.a;
                    af1 paddingValues = c4.I(modifiers, 0.0f, 0.0f, 16.0f, 0.0f, 11);
                    composer.d0(733328855);
                    eq content = bq.e(alignment, composer, 0);
                    composer.d0(-1323940314);
                    int compositeKeyHash = jp.A(composer);
                    it1 localMap = composer.l();
                    f20 layout = k10.b;
                    wz content2 = bp.K(paddingValues);
                    composer.g0();
                    if (composer.S) {
                        composer.k(layout);
                    } else {
                        composer.q0();
                    }
                    mp1.U(k10.f, composer, content);
                    mp1.U(k10.e, composer, localMap);
                    ld setCompositeKeyHash = k10.g;
                    if (composer.S || !ey0.m(composer.Q(), compositeKeyHash)) {
                        ih2.N(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    content2.e(new rf2(composer), composer, 0);
                    composer.d0(2058660585);
                    // The icon is built once and cached.
                    zt0 warningIcon = yp1.c;
                    if (warningIcon == null) {
                        // The 24 by 24 vector gets the zk1 path with a wx.b fill, and yp1.c keeps
                        // the result for later calls.
                        yt0 builder = new yt0("Filled.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                        int blendMode = c03.a;
                        zg2 fill = new zg2(wx.b);
                        zk1 path = new zk1(2, (byte) 0);
                        path.u(1.0f, 21.0f);
                        path.s(22.0f);
                        path.t(12.0f, 2.0f);
                        path.t(1.0f, 21.0f);
                        path.f();
                        path.u(13.0f, 18.0f);
                        path.s(-2.0f);
                        path.C(-2.0f);
                        path.s(2.0f);
                        path.C(2.0f);
                        path.f();
                        path.u(13.0f, 14.0f);
                        path.s(-2.0f);
                        path.C(-4.0f);
                        path.s(2.0f);
                        path.C(4.0f);
                        path.f();
                        yt0.a(builder, (ArrayList) path.f, fill);
                        warningIcon = builder.b();
                        yp1.c = warningIcon;
                    }
                    // Drawn labelled Warning with the same size and tint as the Error case.
                    jp.c(warningIcon, "Warning", of2.i(modifiers, iconSize), new cp(5, tint), composer, 432, 56);
                    composer.p(false);
                    composer.p(true);
                    composer.p(false);
                    composer.p(false);
                    composer.p(false);
                    break;
                }
                case 2: {
                    // Info case: same box, drawing zn.w() labelled Info.
                    composer.d0(893868979);
                    xe1 modifiers = xe1.a;
                    af1 paddingValues = c4.I(modifiers, 0.0f, 0.0f, 16.0f, 0.0f, 11);
                    composer.d0(733328855);
                    eq content = bq.e(alignment, composer, 0);
                    composer.d0(-1323940314);
                    int compositeKeyHash = jp.A(composer);
                    it1 localMap = composer.l();
                    f20 layout = k10.b;
                    wz content2 = bp.K(paddingValues);
                    composer.g0();
                    if (composer.S) {
                        composer.k(layout);
                    } else {
                        composer.q0();
                    }
                    mp1.U(k10.f, composer, content);
                    mp1.U(k10.e, composer, localMap);
                    ld setCompositeKeyHash = k10.g;
                    if (composer.S || !ey0.m(composer.Q(), compositeKeyHash)) {
                        ih2.N(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    content2.e(new rf2(composer), composer, 0);
                    composer.d0(2058660585);
                    jp.c(zn.w(), "Info", of2.i(modifiers, iconSize), new cp(5, tint), composer, 432, 56);
                    composer.p(false);
                    composer.p(true);
                    composer.p(false);
                    composer.p(false);
                    composer.p(false);
                    break;
                }
                case 1: {
                    // Success case: same box as the others.
                    composer.d0(893457609);
                    xe1 modifiers = xe1.a;
                    af1 paddingValues = c4.I(modifiers, 0.0f, 0.0f, 16.0f, 0.0f, 11);
                    composer.d0(733328855);
                    eq content = bq.e(alignment, composer, 0);
                    composer.d0(-1323940314);
                    int compositeKeyHash = jp.A(composer);
                    it1 localMap = composer.l();
                    f20 layout = k10.b;
                    wz content2 = bp.K(paddingValues);
                    composer.g0();
                    if (composer.S) {
                        composer.k(layout);
                    } else {
                        composer.q0();
                    }
                    mp1.U(k10.f, composer, content);
                    mp1.U(k10.e, composer, localMap);
                    ld setCompositeKeyHash = k10.g;
                    if (composer.S || !ey0.m(composer.Q(), compositeKeyHash)) {
                        ih2.N(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    content2.e(new rf2(composer), composer, 0);
                    composer.d0(2058660585);
                    // The icon is built once and cached.
                    zt0 successIcon = lq.d;
                    if (successIcon == null) {
                        // Path nodes go straight into a list of initial capacity 32 rather than
                        // through zk1; the built icon is kept in lq.d.
                        yt0 builder = new yt0("Filled.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                        int blendMode = c03.a;
                        zg2 fill = new zg2(wx.b);
                        ArrayList arrayList = new ArrayList(32);
                        arrayList.add(new js1(12.0f, 2.0f));
                        arrayList.add(new gs1(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f));
                        arrayList.add(new ts1(4.48f, 10.0f, 10.0f, 10.0f));
                        arrayList.add(new ts1(10.0f, -4.48f, 10.0f, -10.0f));
                        arrayList.add(new ls1(17.52f, 2.0f, 12.0f, 2.0f));
                        arrayList.add(fs1.c);
                        arrayList.add(new js1(10.0f, 17.0f));
                        arrayList.add(new qs1(-5.0f, -5.0f));
                        arrayList.add(new qs1(1.41f, -1.41f));
                        arrayList.add(new is1(10.0f, 14.17f));
                        arrayList.add(new qs1(7.59f, -7.59f));
                        arrayList.add(new is1(19.0f, 8.0f));
                        arrayList.add(new qs1(-9.0f, 9.0f));
                        arrayList.add(fs1.c);
                        yt0.a(builder, arrayList, fill);
                        successIcon = builder.b();
                        lq.d = successIcon;
                    }
                    jp.c(successIcon, "Success", of2.i(modifiers, iconSize), new cp(5, tint), composer, 432, 56);
                    composer.p(false);
                    composer.p(true);
                    composer.p(false);
                    composer.p(false);
                    composer.p(false);
                    break;
                }
                default:
                    // Any other ordinal closes the group opened just above, calls mo0.d() and
                    // returns without storing a bs2 block.
                    composer.d0(-109727611);
                    composer.p(false);
                    mo0.d();
                    return;
            }
        }
        a02 updateScope = composer.t();
        if (updateScope != null) {
            // Tag 0 tells this block apart from renderText's 1 and renderContent's 2; it also gets
            // the original flags1.
            bs2 block = new bs2(this, data, flags1, 0);
            updateScope.d = block;
        }
    }

    public final void renderText(ur2 data, kq0 composer, int flags2) {
        composer.e0(-1217365475);
        int flags2x = (flags2 & 0xe) == 0 ? (composer.f(data) ? 4 : 2) | flags2 : flags2;
        if ((flags2x & 11) == 2 && composer.F()) {
            composer.W();
        } else {
            // Both tint and text are read on every run; only the style object is remembered.
            long tint = ((wx) composer.j(i91.a)).a;
            String text = data.a.toString();
            composer.d0(216527346);
            boolean changed = composer.e(tint);
            Object remembered = composer.Q();
            // A new cs2 style is made and stored when tint changed or the slot is still empty
            // (r10.a); otherwise the stored one is reused, so a run with an unchanged tint keeps
            // the same style object.
            if (changed || remembered == r10.a) {
                remembered = new cs2(tint);
                composer.n0(remembered);
            }
            ay style = (ay) remembered;
            composer.p(false);
            // mc1.d draws the text with that style; every other argument is passed as a fixed
            // value.
            mc1.d(text, null, null, 0, false, 0, 0, style, composer, 134217728);
        }
        a02 updateScope = composer.t();
        if (updateScope != null) {
            bs2 block = new bs2(this, data, flags2, 1);
            updateScope.d = block;
        }
    }
}
