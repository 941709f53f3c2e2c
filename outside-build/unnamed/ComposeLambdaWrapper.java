/*
 * Packs up to three captured objects and an integer kind into one rp0, so that one class can serve
 * as many different two-argument callbacks. The constructors only store values. Later, h(p1, p2)
 * switches on kind, casts first, second and third to the types that branch expects, and runs it.
 * Most kinds treat p1 as a kq0 and p2 as an Integer flag word. Kinds 11 and 12 take a Float in p1
 * instead. Several kinds reuse the object returned by Q() and build a new one for n0 only when Q()
 * returns r10.a. Every branch returns sy2.a.
 */
package unnamed;

public final class ComposeLambdaWrapper implements rp0 {

    /**
     * Selects the branch of h. Values 0 to 14 each have a case, and any other value, including a
     * negative one, goes to the default branch, which casts first and second to String.
     */
    public final int kind;
    /**
     * The meaning of first, second and third depends entirely on kind. A wrapper built with
     * captures that don't match its kind's casts fails with ClassCastException only when h runs,
     * not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind 14. The state argument is stored in first even though it comes last, because case
     * 14 reads it from first.
     */
    public ComposeLambdaWrapper(dy colors, wz content, mh1 state) {
        this.kind = 14;
        this.second = colors;
        this.third = content;
        this.first = state;
    }

    /**
     * Fixes kind 1. The modifier goes into second and the state into first, matching the casts in
     * case 1.
     */
    public ComposeLambdaWrapper(af1 modifier, mh1 state, wz content) {
        this.kind = 1;

        this.second = modifier;
        this.first = state;
        this.third = content;
    }

    public ComposeLambdaWrapper(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Behaves like the four-argument constructor; the extra int is dropped.
     */
    public ComposeLambdaWrapper(Object first, Object second, Object third, int ignored, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * p2 is read only by the kinds that test its bits. The forwarding kinds (3, 4, 5, 9, 10, 13
     * and default) ignore p2, and kinds 11 and 12 ignore both $composer and p2.
     */
    @Override
    public final Object h(Object p1, Object p2) {
        int i = this.kind;
        // Q() returning this marker is the only case where a new helper object is created and
        // passed to n0. Any other result is reused as it is.
        ts function1WrappingMarker = r10.a;
        sy2 returnValue = sy2.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0: {
                mh1 isFullCompressed$delegate = (mh1) first;
                gi2 isCompressed = (gi2) second;
                gi2 isFullCompressed = (gi2) third;
                kq0 $composer = (kq0) p1;

                int intValue2 = (Integer) p2;
                // T gets bit 0 of p2 and whether the low two bits differ from 2. For p2 = 3 the
                // call is T(1, true); for p2 = 2 it is T(0, false). A false result skips drawing
                // and calls W() instead.
                if ($composer.T(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Object fcfCompFullCompressed = $composer.Q();
                    // The l3 is built only on the first run, or whenever Q() hands back the
                    // marker. On later runs the stored instance is reused, so it keeps
                    // isFullCompressed$delegate from that first run.
                    if (fcfCompFullCompressed == function1WrappingMarker) {
                        fcfCompFullCompressed = new l3(isFullCompressed$delegate, 6);
                        $composer.n0(fcfCompFullCompressed);
                    }

                    // The enabled argument is true only when both dy0.c(isCompressed) and
                    // dy0.i(isFullCompressed) are false.
                    ey0.d((cp0) fcfCompFullCompressed, null, !dy0.c(isCompressed) && !dy0.i(isFullCompressed), null, null,
                            n42.z(-227308504, new g3(3, isFullCompressed$delegate), $composer), $composer, 1572870, 58);
                } else {
                    $composer.W();
                }

                return returnValue;
            }
            case 1: {
                af1 modifier = (af1) second;
                mh1 compressedContent = (mh1) first;
                wz content = (wz) third;
                kq0 $composer = (kq0) p1;

                int intValue2 = (Integer) p2;
                if ($composer.T(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Object fcfCompAnimatedVisibility = $composer.Q();
                    if (fcfCompAnimatedVisibility == function1WrappingMarker) {
                        fcfCompAnimatedVisibility = new oc(compressedContent, 0);
                        $composer.n0(fcfCompAnimatedVisibility);
                    }

                    // The oc built from compressedContent is created once in the same way, then
                    // combined with modifier through dy0.J before measuring.
                    af1 clickableModifier = dy0.J(modifier, (np0) fcfCompAnimatedVisibility);
                    uc1 measurePolicy = bq.d(kf0.f, true);
                    long compoundKey = $composer.T;
                    // Folds the 64-bit key into an int by XOR-ing its high half into its low half.
                    // For key 0x0000000100000002, key >>> 32 is 1, and the int result is 2 ^ 1 =
                    // 3.
                    int compositeKeyHash = (int) (compoundKey ^ compoundKey >>> 32);
                    it1 localMap = $composer.l();
                    af1 materialized = nr.R($composer, clickableModifier);
                    f20 nodeFactory = k10.b;
                    $composer.g0();
                    // Exactly one of k(nodeFactory) and q0() runs after g0(), chosen by S. The
                    // mp1.U and mp1.P calls that follow depend on that order.
                    if ($composer.S) {
                        $composer.k(nodeFactory);
                    } else {
                        $composer.q0();
                    }
                    mp1.U(k10.f, $composer, measurePolicy);
                    mp1.U(k10.e, $composer, localMap);
                    Integer keyHash = compositeKeyHash;
                    mp1.U(k10.g, $composer, keyHash);
                    mp1.P($composer, k10.h);
                    mp1.U(k10.d, $composer, materialized);
                    // content is called only after every value has been set through mp1, and
                    // before p(true) ends the sequence that g0() began.
                    content.h($composer, 0);
                    $composer.p(true);
                } else {
                    $composer.W();
                }

                return returnValue;
            }
            case 2: {
                BankInfo bankInfo = (BankInfo) first;
                n50 coroutineScope = (n50) second;
                cu2 applicationState = (cu2) third;
                kq0 $composer = (kq0) p1;

                int intValue2 = (Integer) p2;
                if ($composer.T(intValue2 & 1, (intValue2 & 3) != 2)) {
                    xe1 modifiers = xe1.a;
                    af1 scopedModifier$iv = of2.d(nr.H(modifiers, true), 1.0F);
                    // The single | operator makes all three calls run every time, even when an
                    // earlier one already returned true. Replacing it with || would skip the later
                    // checks.
                    boolean changed$iv = $composer.d(bankInfo.ordinal()) | $composer.h(coroutineScope) | $composer.h(applicationState);
                    Object value$iv = $composer.Q();
                    if (changed$iv || value$iv == function1WrappingMarker) {
                        value$iv = new j3(bankInfo, coroutineScope, applicationState, 3);
                        $composer.n0(value$iv);
                    }

                    // The j3 click handler is rebuilt only when bankInfo's ordinal, coroutineScope
                    // or applicationState reported a change, or when nothing is stored yet.
                    af1 modifier$iv = ey0.s(15, (cp0) value$iv, scopedModifier$iv, null, false);
                    co verticalAlignment = kf0.p;
                    a52 rowMeasurePolicy = z42.a(c70.b, verticalAlignment, $composer, 48);
                    long compoundKey = $composer.T;
                    int compositeKeyHash = (int) (compoundKey ^ compoundKey >>> 32);
                    it1 localMap = $composer.l();
                    af1 materialized = nr.R($composer, modifier$iv);
                    f20 nodeFactory = k10.b;
                    $composer.g0();
                    if ($composer.S) {
                        $composer.k(nodeFactory);
                    } else {
                        $composer.q0();
                    }
                    mp1.U(k10.f, $composer, rowMeasurePolicy);
                    mp1.U(k10.e, $composer, localMap);
                    Integer keyHash = compositeKeyHash;
                    mp1.U(k10.g, $composer, keyHash);
                    mp1.P($composer, k10.h);
                    mp1.U(k10.d, $composer, materialized);

                    // Drawing order: logo in a 48 by 48 box, a 16-unit gap, the name text with
                    // weight 1, another gap, the optional status icon, the optional linked logo,
                    // and a last gap.
                    int logoRes = bankInfo.logoRes;
                    boolean $i$f$CardIconImage = bankInfo.enabled;
                    int nameRes = bankInfo.nameRes;
                    br1 bankLogo = mp1.J(logoRes, $composer);
                    af1 iconModifier$iv = of2.m(of2.f(c4.G(c4.I(modifiers, 16.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F, 8.0F, 1), 48.0F), 48.0F);
                    jp.d(bankLogo, mp1.X(nameRes, $composer), iconModifier$iv, null, null, 0.0F, null, $composer, 8, 120);

                    nr.l(16.0F, null, $composer, 0);
                    String bankName = mp1.X(nameRes, $composer);
                    pq2 textStyle = ((hy2) $composer.j(jy2.a)).h;
                    up2.b(bankName, new t21(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, $composer, 0, 0, 131068);
                    nr.l(16.0F, null, $composer, 0);

                    // The status icon is drawn only when extras is empty. Each branch, including
                    // the empty one, calls c0 with its own key and then p(false); keep these calls
                    // paired when changing a branch.
                    if (bankInfo.extras.isEmpty()) {
                        $composer.c0(-213133756);
                        // Both the icon resource and the tint come from enabled. Enabled uses the
                        // f colour of fy.a's dy, and disabled uses its j colour.
                        br1 statusIcon = mp1.J($i$f$CardIconImage ? 2131231036 : 2131231037, $composer);

                        long color;
                        if ($i$f$CardIconImage) {
                            $composer.c0(-212811759);
                            color = ((dy) $composer.j(fy.a)).f;
                            $composer.p(false);
                        } else {
                            $composer.c0(-212723502);
                            color = ((dy) $composer.j(fy.a)).j;
                            $composer.p(false);
                        }

                        tt0.b(statusIcon, null, null, color, $composer, 56, 4);
                        $composer.p(false);
                    } else {
                        $composer.c0(-212566332);
                        $composer.p(false);
                    }

                    // The linked logo appears only when c70.w(bankInfo) is non-null and the
                    // account type is AccountType.NeoBank. Any other combination takes the empty
                    // branch, which still pairs c0 with p(false).
                    if (c70.w(bankInfo) == null || bankInfo.accountType != AccountType.NeoBank) {
                        $composer.c0(-212109020);
                        $composer.p(false);
                    } else {
                        $composer.c0(-212463102);
                        BankInfo linked = c70.w(bankInfo);
                        br1 linkedLogo = mp1.J(linked.logoRes, $composer);
                        af1 iconContentColorValue = c4.G(c4.I(modifiers, 8.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F, 8.0F, 1);
                        af1 iconModifier = of2.i(iconContentColorValue, 24.0F);
                        jp.d(linkedLogo, mp1.X(nameRes, $composer), iconModifier, null, null, 0.0F, null, $composer, 8, 120);
                        $composer.p(false);
                    }

                    nr.l(16.0F, null, $composer, 0);
                    $composer.p(true);
                } else {
                    $composer.W();
                }

                return returnValue;
            }
            case 3: {
                af1 modifier2 = (af1) first;
                h6 hint = (h6) second;
                wz content = (wz) third;
                kq0 $composer = (kq0) p1;

                // This kind and the other forwarding kinds pass their three captures on, along
                // with a pp1.S value built from a fixed number. They call no T/W check of their
                // own.
                hq.a(pp1.S(3073), hint, content, $composer, modifier2);
                return returnValue;
            }
            case 4: {
                af1 modifier3 = (af1) first;
                zo2 value = (zo2) second;
                wz content = (wz) third;
                kq0 $composer = (kq0) p1;

                so.k(modifier3, value, content, $composer, pp1.S(385));
                return returnValue;
            }
            case 5: {
                ma item = (ma) first;
                cp0 onFirst = (cp0) second;
                cp0 onSecond = (cp0) third;
                kq0 $composer = (kq0) p1;

                hq.g(item, onFirst, onSecond, $composer, pp1.S(385));

                return returnValue;
            }
            case 6: {
                String text = (String) first;
                np0 visible = (np0) second;
                np0 exit = (np0) third;
                kq0 $composer = (kq0) p1;

                int intValue2 = (Integer) p2;
                if ($composer.T(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Visibility is driven by text length: an empty string gives false and any
                    // other string gives true. visible and exit are captured in a p4 of kind 4.
                    dy0.q(text.length() > 0, null, hh0.d(null, 3), hh0.e(null, 3), null, n42.z(409117167, new p4(4, visible, exit), $composer), $composer, 200064, 18);
                } else {
                    $composer.W();
                }

                return returnValue;
            }
            case 7: {
                br1 cardIcon = (br1) first;
                cp0 onCardClick = (cp0) second;
                String label = (String) third;
                kq0 $composer = (kq0) p1;

                int intValue2 = (Integer) p2;
                if ($composer.T(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // A null cardIcon draws nothing, but still runs the c0/p(false) pair so that
                    // both branches make the same kind of calls.
                    if (cardIcon == null) {
                        $composer.c0(-785217234);
                        $composer.p(false);
                    } else {
                        $composer.c0(-785217233);
                        af1 scopedModifier$iv = nr.H(xe1.a, true);

                        // The ct wrapper is rebuilt only when f(onCardClick) returns true or
                        // nothing is stored yet, so a new onCardClick replaces the old one.
                        boolean changed$iv = $composer.f(onCardClick);
                        Object value$iv = $composer.Q();
                        if (changed$iv || value$iv == function1WrappingMarker) {
                            value$iv = new ct(10, onCardClick);
                            $composer.n0(value$iv);
                        }

                        ey0.d((cp0) value$iv, scopedModifier$iv, false, null, null, n42.z(873023107, new k3(18, cardIcon, label), $composer), $composer, 1572864, 60);
                        $composer.p(false);
                    }
                } else {
                    $composer.W();
                }

                return returnValue;
            }
            case 8: {
                gi2 visible$delegate = (mh1) first;
                rp0 onScrollChanged = (rp0) second;
                cb1 navController = (cb1) third;
                kq0 $composer = (kq0) p1;

                int intValue2 = (Integer) p2;
                if ($composer.T(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Content is shown while the Boolean held by visible$delegate is false. The
                    // value is read on every call, so changes take effect on the next invocation.
                    dy0.q(!(Boolean) visible$delegate.getValue(), null, hh0.d(null, 3), hh0.e(null, 3), null, n42.z(1943579947, new p4(5, onScrollChanged, navController), $composer), $composer, 200064, 18);
                } else {
                    $composer.W();
                }

                return returnValue;
            }
            case 9: {
                at2 state = (at2) first;
                af1 modifier = (af1) second;
                bb1 content = (bb1) third;
                kq0 $composer = (kq0) p1;

                so.o(state, modifier, content, $composer, pp1.S(1));
                return returnValue;
            }
            case 10: {
                bi1 state = (bi1) first;
                t52 value = (t52) second;
                wz content = (wz) third;
                kq0 $composer = (kq0) p1;

                lq.j(state, value, content, $composer, pp1.S(385));
                return returnValue;
            }
            case 11: {
                n50 $this$launch = (n50) first;
                z92 target = (z92) second;
                bi1 this$0 = (bi1) third;
                // Here p1 must be a Float, or the unboxing cast fails. The captured scope, target
                // and this$0 are passed unchanged to the new kj1, together with amount.
                float amount = (Float) p1;

                nr.N(
                        $this$launch,
                        null,
                        new kj1(
                                amount,
                                target,
                                this$0,
                                null
                        ),
                        3
                );
                return returnValue;
            }
            case 12: {
                q02 animationState = (q02) first;
                x82 flingDecay = (x82) second;
                v82 decayAnimation = (v82) third;
                float velocity = (Float) p1;

                // velocity is first reduced by the amount already recorded in animationState.e, so
                // only the remainder goes through flingDecay and the decay spec.
                long delta = flingDecay.h(flingDecay.d(velocity - animationState.e));
                x82 decayAnimationSpec = decayAnimation.a;
                float consumed = flingDecay.d(flingDecay.g(decayAnimationSpec.c(decayAnimationSpec.k, delta, 1)));
                // Adding consumed back into e makes repeated calls accumulate. A later call with
                // the same velocity then starts from a smaller difference.
                animationState.e = consumed + animationState.e;

                return returnValue;
            }
            case 13: {
                wz textColorState = (wz) first;
                wz onPrimaryState = (wz) second;
                wq1 closeable = (wq1) third;
                kq0 $composer = (kq0) p1;

                ar1.f(textColorState, onPrimaryState, closeable, $composer, pp1.S(1));
                return returnValue;
            }
            case 14: {
                dy badgeColor = (dy) second;
                wz badgeLabelColor = (wz) third;
                gi2 contentValue$delegate = (mh1) first;
                kq0 $composer = (kq0) p1;

                int intValue2 = (Integer) p2;
                if ($composer.T(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The h value is read fresh from the delegate on each call. The delegate's
                    // value must be an h11, or the cast fails.
                    lc1.b(badgeColor, null, ((h11) contentValue$delegate.getValue()).h, badgeLabelColor, $composer, 0);
                } else {
                    $composer.W();
                }

                return returnValue;
            }
            default: {
                String imageURL = (String) first;
                String imageContentDescription = (String) second;
                af1 modifier3 = (af1) third;
                kq0 $composer = (kq0) p1;

                // Any kind outside 0 to 14 lands here, so first and second must be Strings and
                // third an af1.
                tp1.f(imageURL, imageContentDescription, modifier3, $composer, pp1.S(1));
                return returnValue;
            }
        }
    }
}
