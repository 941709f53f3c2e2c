/*
 * Implements one rp0 whose two-argument callback h(obj, obj2) runs a different body for each value
 * of kind. The constructor stores kind and a target object, and each case casts target, obj and
 * obj2 to the types it needs. Most kinds take a kq0 composer and an Integer flag word, and either
 * emit content through composer calls or skip with W(). Other kinds compare RectF pairs, build
 * sheet anchors, fold context elements, validate lists for saving, or forward ym1 values. Kinds
 * 23, 24 and every value the switch does not list go to the three private helpers, which scan
 * packed hash tables under the target's lock and then signal receivers.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;

import ir.solvetro.kartam.ui.activities.ActivityLockSetup;
import ir.solvetro.kartam.ui.activities.ActivityMain;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds no state beyond the two final fields, so what an instance does is fixed when it is
 * constructed.
 */
public final class ComposeLambda implements rp0 {
    /**
     * Chooses the switch case in h; a value with no case of its own, 29 for example, falls to
     * notifyIfRead.
     */
    public final int kind;
    /**
     * Each case casts this to its own type, so a target of the wrong type fails with
     * ClassCastException only when h runs.
     */
    public final Object target;

    public ComposeLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Drops its first argument, so it builds the same lambda as the two-argument constructor given
     * (i, obj).
     */
    public ComposeLambda(int ignored, int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Signals the gf2 target's f receiver when the changed set touches what the target recorded.
     * With no table in d it asks px.p0 about set and b; otherwise it scans d for the first
     * occupied element that set contains. The receiver is only captured inside the lock, and
     * c(sy2.a) is called after the lock is released.
     */
    private final Object notifyIfRead(Set set, bg2 snapshot) {
        gf2 observer = (gf2) this.target;
        gc2 receiver = null;
        synchronized (observer.a) {
            hh1 readSet = observer.d;
            if (readSet == null) {
                if (px.p0((Iterable) set, observer.b)) {
                    receiver = observer.f;
                }
            } else {
                Object[] objArr = readSet.b;
                long[] jArr = readSet.a;
                // length is the last control-word index visited. For example, 3 words give length
                // 1, so words 0 and 1 are scanned, and an array of fewer than 2 words skips the
                // scan entirely.
                int length = jArr.length - 2;
                if (length >= 0) {
                    int i = 0;
                    // walk the occupied slots of the scatter table, 8 control bytes per word
                    loop0:
                    while (true) {
                        long j = jArr[i];
                        // ((~j) << 7) & j keeps bit 7 of a byte only when its high bit is set and
                        // its low bit is clear; a word is skipped only when all 8 of its bytes
                        // look like that, so any word holding a byte below 128 is scanned.
                        if ((((~j) << 7) & j & 0x8080808080808080L) != 0x8080808080808080L) {
                            // For i below length, ~(i - length) is non-negative and the shift
                            // gives 0, so 8 bytes are read; at i == length it is -1, the shift
                            // gives 1, and only 7 bytes of the last word are read.
                            int i2 = 8 - ((~(i - length)) >>> 31);
                            for (int i3 = 0; i3 < i2; i3++) {
                                // A control byte below 128 marks an occupied slot; byte i3 of word
                                // i maps to slot i*8 + i3, so word 2, byte 5 is slot 21.
                                if ((j & 255) < 128 && set.contains(objArr[(i << 3) + i3])) {
                                    receiver = observer.f;
                                    // The labeled break leaves both loops at the first hit, since
                                    // one match is enough to signal f.
                                    break loop0;
                                }
                                // Moves the next control byte into the low 8 bits; only those bits
                                // are tested, so the arithmetic shift's sign fill does not matter.
                                j >>= 8;
                            }
                            // Only the last word reads fewer than 8 bytes, so this ends the walk
                            // after it.
                            if (i2 != 8) {
                                break;
                            }
                        }
                        if (i == length) {
                            break;
                        }
                        i++;
                    }
                }
            }
        }
        if (receiver != null) {
            receiver.c(sy2.a);
        }
        return sy2.a;
    }

    /**
     * Records changed objects as invalidations on the h02 target and then resumes whatever
     * recomposer.D() returns. Nothing is recorded and nothing is resumed while the state in u
     * compares below d02.Idle.
     */
    private final Object onSnapshotApplied(Object obj, Object obj2) {
        h02 recomposer = (h02) this.target;
        Set set = (Set) obj;
        bg2 snapshot = (bg2) obj2;
        ns continuation;
        synchronized (recomposer.c) {
            if (((d02) recomposer.u.getValue()).compareTo(d02.Idle) >= 0) {
                hh1 invalidations = recomposer.h;
                // For a c72 set, the walk reads its backing table e directly instead of calling
                // the set's iterator; the else branch gives the same result for any other Set.
                if (set instanceof c72) {
                    hh1 changedSet = ((c72) set).e;
                    Object[] objArr = changedSet.b;
                    long[] jArr = changedSet.a;
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i = 0;
                        // walk the occupied slots of the scatter table, 8 control bytes per word
                        while (true) {
                            long j = jArr[i];
                            if ((((~j) << 7) & j & 0x8080808080808080L) != 0x8080808080808080L) {
                                int i2 = 8 - ((~(i - length)) >>> 31);
                                for (int i3 = 0; i3 < i2; i3++) {
                                    if ((255 & j) < 128) {
                                        Object changed = objArr[(i << 3) + i3];
                                        // A pi2 value is added only when f(1) returns true; any
                                        // other object is always added.
                                        if (!(changed instanceof pi2) || ((pi2) changed).f(1)) {
                                            invalidations.a(changed);
                                        }
                                    }
                                    j >>= 8;
                                }
                                if (i2 != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            i++;
                        }
                    }
                } else {
                    for (Object changed : set) {
                        if (!(changed instanceof pi2) || ((pi2) changed).f(1)) {
                            invalidations.a(changed);
                        }
                    }
                }
                // D() is called while recomposer.c is still held, but the continuation it returns
                // is resumed only after the lock is released.
                continuation = recomposer.D();
            } else {
                continuation = null;
            }
        }
        if (continuation != null) {
            ((os) continuation).g(sy2.a);
        }
        return sy2.a;
    }

    /**
     * Under observer.a, it builds an h notifier over set and observer, passes it to nx2.h(1, ...),
     * and calls the notifier's i on each occupied entry of the observer's b table. It then signals
     * each gc2 held in d and calls d.b(). Unlike notifyIfRead, all of these calls run while the
     * lock is held.
     */
    private final Object notifyStateObservers(Object obj, Object obj2) {
        gg1 observer = (gg1) this.target;
        Set set = (Set) obj;
        bg2 snapshot = (bg2) obj2;
        synchronized (observer.a) {
            gh1 observedMap = observer.b;
            h notifier = new h(25, set, observer);
            nx2.h(1, notifier);
            Object[] objArr = observedMap.b;
            long[] jArr = observedMap.a;
            int length = jArr.length - 2;
            if (length >= 0) {
                int i = 0;
                // walk the occupied slots of the scatter table, 8 control bytes per word
                while (true) {
                    long j = jArr[i];
                    // Same control-word scan as in notifyIfRead, applied to the b table; every
                    // occupied entry is passed to notifier.i.
                    if ((((~j) << 7) & j & 0x8080808080808080L) != 0x8080808080808080L) {
                        int i2 = 8 - ((~(i - length)) >>> 31);
                        for (int i3 = 0; i3 < i2; i3++) {
                            if ((j & 255) < 128) {
                                notifier.i(objArr[(i << 3) + i3]);
                            }
                            j >>= 8;
                        }
                        if (i2 != 8) {
                            break;
                        }
                    }
                    if (i == length) {
                        break;
                    }
                    i++;
                }
            }
            // A second scan of the same shape over d, calling c(sy2.a) on every gc2 it holds.
            hh1 pending = observer.d;
            Object[] objArr2 = pending.b;
            long[] jArr2 = pending.a;
            int length2 = jArr2.length - 2;
            if (length2 >= 0) {
                int i4 = 0;
                while (true) {
                    long j2 = jArr2[i4];
                    if ((((~j2) << 7) & j2 & 0x8080808080808080L) != 0x8080808080808080L) {
                        int i5 = 8 - ((~(i4 - length2)) >>> 31);
                        for (int i6 = 0; i6 < i5; i6++) {
                            if ((j2 & 255) < 128) {
                                ((gc2) objArr2[(i4 << 3) + i6]).c(sy2.a);
                            }
                            j2 >>= 8;
                        }
                        if (i5 != 8) {
                            break;
                        }
                    }
                    if (i4 == length2) {
                        break;
                    }
                    i4++;
                }
            }
            // Runs only after both scans have finished, still inside the lock.
            observer.d.b();
        }
        return sy2.a;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            case 0: {
                ActivityLockSetup activityLockSetup = (ActivityLockSetup) this.target;
                kq0 composer = (kq0) obj;
                int intValue = ((Integer) obj2).intValue();
                int flags = ActivityLockSetup.NO_FLAGS;
                // The second argument is false only when the flag word's low two bits are 2. For
                // example, 2 or 6 give false and 3 gives true; when T returns false, W() runs and
                // nothing is emitted.
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    boolean changed = composer.h(activityLockSetup);
                    Object remembered = composer.Q();
                    // Q() returns the value stored at this slot and r10.a marks an empty slot; n0
                    // stores a fresh value when the slot is empty or h reports that
                    // activityLockSetup changed, and later passes reuse the stored value.
                    if (changed || remembered == r10.a) {
                        remembered = new FunctionLambda(0, activityLockSetup);
                        composer.n0(remembered);
                    }
                    yp1.b((cp0) remembered, composer, 0);
                } else {
                    composer.W();
                }
                return sy2.a;
            }
            case 1: {
                ActivityMain activityMain = (ActivityMain) this.target;
                kq0 composer = (kq0) obj;
                int intValue = ((Integer) obj2).intValue();
                int flags = ActivityMain.NO_FLAGS;
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    Object rememberedScope = composer.Q();
                    ts empty = r10.a;
                    // This slot holds no key, so n42.n runs only the first time, and every later
                    // pass reuses the stored scope.
                    if (rememberedScope == empty) {
                        rememberedScope = n42.n(composer);
                        composer.n0(rememberedScope);
                    }
                    n50 scope = (n50) rememberedScope;
                    at2 hostState = np1.G(composer);
                    lk1[] navigators = new lk1[0];
                    si2 localContext = c9.b;
                    Context context = (Context) composer.j(localContext);
                    Object[] copyOf = Arrays.copyOf(navigators, 0);
                    a00 a00Var = new a00(27);
                    r rVar = new r(17, context);
                    // The a42 saver is built on every pass from a00(27) and r(17, context); it is
                    // not stored with n0.
                    a42 saver = new a42(3, a00Var, rVar);
                    boolean contextChanged = composer.h(context);
                    Object rememberedInit = composer.Q();
                    // The init lambda passed to pp1.K is rebuilt whenever composer.h reports a
                    // different context.
                    if (contextChanged || rememberedInit == empty) {
                        rememberedInit = new FunctionLambda(26, context);
                        composer.n0(rememberedInit);
                    }
                    cj1 navController = (cj1) pp1.K(copyOf, saver, (cp0) rememberedInit, composer, 0, 4);
                    Context context2 = (Context) composer.j(localContext);
                    Object rememberedScreen = composer.Q();
                    if (rememberedScreen == empty) {
                        Screen.Companion.getClass();
                        rememberedScreen = tp1.B(Screen.DEFAULT);
                        composer.n0(rememberedScreen);
                    }
                    mh1 currentScreen = (mh1) rememberedScreen;
                    Object rememberedVersionState = composer.Q();
                    if (rememberedVersionState == empty) {
                        // The comparison with xc2.b's value is made once, when the slot is first
                        // filled; later changes to xc2.b do not alter this stored state.
                        rememberedVersionState = tp1.B(18030000 > ((Number) xc2.b.getValue()).intValue());
                        composer.n0(rememberedVersionState);
                    }
                    mh1 versionState = (mh1) rememberedVersionState;
                    Object rememberedListener = composer.Q();
                    if (rememberedListener == empty) {
                        // The listener writes into currentScreen, so it must be created after that
                        // state has been remembered.
                        rememberedListener = new DestinationListener(currentScreen);
                        composer.n0(rememberedListener);
                    }
                    DestinationListener listener = (DestinationListener) rememberedListener;
                    navController.getClass();
                    listener.getClass();
                    li1 controller = navController.b;
                    controller.getClass();
                    // Adding to p alone would not report a destination until the next change, so
                    // the block below reports the last back-stack entry's destination to the
                    // listener at once.
                    controller.p.add(listener);
                    ak backStack = controller.f;
                    if (!backStack.isEmpty()) {
                        // report the current destination to the newly added listener
                        bi1 entry = (bi1) backStack.last();
                        cj1 owner = controller.a;
                        ti1 destination = entry.f;
                        // entry.l.a() is called before the listener receives the entry's
                        // destination.
                        entry.l.a();
                        listener.a(owner, destination);
                    }
                    gi2 settingState = tp1.j(xc2.R, composer);
                    Boolean bool = (Boolean) settingState.getValue();
                    bool.getClass();
                    // Uses | rather than || so that both h and f are always called, which keeps
                    // the composer's change checks in step from pass to pass.
                    boolean z = composer.h(activityMain) | composer.f(settingState);
                    Object rememberedEffect = composer.Q();
                    if (z || rememberedEffect == empty) {
                        rememberedEffect = new EffectLambda(activityMain, settingState, null, 0);
                        composer.n0(rememberedEffect);
                    }
                    // The remembered effect is passed to n42.f together with the setting's Boolean
                    // value.
                    n42.f((rp0) rememberedEffect, composer, bool);
                    // MainContent captures all of the state built above, and n42.z wraps it under
                    // a fixed integer key before yp1.a receives it.
                    yp1.a(n42.z(-1980835444, new MainContent(navController, currentScreen, hostState, context2, scope, versionState), composer), composer, 6);
                } else {
                    composer.W();
                }
                return sy2.a;
            }
            case 2: {
                Screen screen = (Screen) this.target;
                kq0 composer = (kq0) obj;
                int intValue = ((Integer) obj2).intValue();
                int flags = ActivityMain.NO_FLAGS;
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    // Resolves screen.titleRes through mp1.X and passes the text to up2.b with
                    // defaults for the other parameters.
                    up2.b(mp1.X(screen.titleRes, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.W();
                }
                return sy2.a;
            }
            case 3: {
                gi2 state = (mh1) this.target;
                kq0 composer = (kq0) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    // state's Boolean picks both the icon resource and the format resource; the
                    // format gets the string from mp1.X as its one argument.
                    tt0.b(mp1.J(((Boolean) state.getValue()).booleanValue() ? 2131231012 : 2131231011, composer), mp1.Y(((Boolean) state.getValue()).booleanValue() ? 2131886131 : 2131886150, new Object[]{mp1.X(2131886315, composer)}, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.W();
                }
                return sy2.a;
            }
            case 4: {
                gi2 state = (gi2) this.target;
                kq0 composer = (kq0) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    // Always uses the same icon, and only the label resource changes with state's
                    // Boolean.
                    tt0.b(mp1.J(2131230997, composer), mp1.X(((Boolean) state.getValue()).booleanValue() ? 2131886128 : 2131886114, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.W();
                }
                return sy2.a;
            }
            case 5: {
                mo0 comparator = (mo0) this.target;
                RectF rectF = (RectF) obj;
                RectF rectF2 = (RectF) obj2;
                // Both rectangles are first converted with yp1.z.
                l02 first = yp1.z(rectF);
                l02 second = yp1.z(rectF2);
                boolean result;
                // When comparator.e is 24 the result is first.h(second); for any other value it is
                // second.a(first.c()). The boolean is returned boxed.
                switch (comparator.e) {
                    case 24:
                        result = first.h(second);
                        break;
                    default:
                        result = second.a(first.c());
                        break;
                }
                return result;
            }
            case 6: {
                TitleHolder titleHolder = (TitleHolder) this.target;
                kq0 composer = (kq0) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    up2.b(titleHolder.title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                } else {
                    composer.W();
                }
                return sy2.a;
            }
            case 7: {
                Item item = (Item) this.target;
                kq0 composer = (kq0) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    co verticalAlignment = kf0.p;
                    vj vjVar = new vj(0);
                    // Children are spaced by xj(8.0F, vj(0)) and aligned by kf0.p.
                    xj arrangement = new xj(8.0F, vjVar);
                    xe1 modifier = xe1.a;
                    a52 measurePolicy = z42.a(arrangement, verticalAlignment, composer, 48);
                    long hash = composer.T;
                    // Folds the 64-bit composer.T into an int by XORing its high and low halves;
                    // for example 0x0000000100000002 gives 1 ^ 2 = 3.
                    int compoundKey = (int) (hash ^ hash >>> 32);
                    it1 locals = composer.l();
                    af1 materialized = nr.R(composer, modifier);
                    l10.c.getClass();
                    f20 constructor = k10.b;
                    // g0() opens the node, and composer.p(true) at the end of this case must close
                    // it. S picks between creating the node with k(constructor) and reusing it
                    // with q0().
                    composer.g0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.q0();
                    }
                    // Stores the measure policy, locals, key and modifier into the node through
                    // the k10 setters, with mp1.P running k10.h between the key and the modifier.
                    mp1.U(k10.f, composer, measurePolicy);
                    mp1.U(k10.e, composer, locals);
                    Integer keyValue = compoundKey;
                    mp1.U(k10.g, composer, keyValue);
                    mp1.P(composer, k10.h);
                    mp1.U(k10.d, composer, materialized);
                    boolean showLinked = item.showLinked;
                    int nameRes = item.nameRes;
                    int iconRes;
                    // The linked item's icon is used only when showLinked is set and c70.w(item)
                    // returns non-null; otherwise the item's own icon is used.
                    if (showLinked && c70.w(item) != null) {
                        Item linkedItem = c70.w(item);
                        linkedItem.getClass();
                        iconRes = linkedItem.iconRes;
                    } else {
                        iconRes = item.iconRes;
                    }
                    br1 painter = mp1.J(iconRes, composer);
                    af1 iconModifier = of2.i(c4.G(c4.I(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F, 8.0F, 1), 24.0F);
                    jp.d(painter, mp1.X(nameRes, composer), iconModifier, null, null, 0.0F, null, composer, 8, 120);
                    String text;
                    if (item.showLinked && c70.w(item) != null) {
                        // Each branch opens a group with its own key and closes it with p(false),
                        // so the two text forms are kept apart when the branch changes.
                        composer.c0(352609238);
                        String name = mp1.X(nameRes, composer);
                        Item linkedItem = c70.w(item);
                        linkedItem.getClass();
                        // The linked form fills the format with the item's name and then the
                        // linked item's name.
                        text = mp1.Y(2131886619, new Object[]{name, mp1.X(linkedItem.nameRes, composer)}, composer);
                        composer.p(false);
                    } else {
                        composer.c0(352907799);
                        text = mp1.Y(2131886620, new Object[]{mp1.X(nameRes, composer)}, composer);
                        composer.p(false);
                    }
                    up2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    composer.p(true);
                } else {
                    composer.W();
                }
                return sy2.a;
            }
            case 8: {
                af1 modifier = (af1) this.target;
                kq0 composer = (kq0) obj;
                ((Integer) obj2).getClass();
                // The flag word is only checked to be an Integer; bq.a receives pp1.S(1) in its
                // place, and cases 10, 14, 17, 18, 21 and 27 follow the same pattern.
                bq.a(modifier, composer, pp1.S(1));
                return sy2.a;
            }
            case 9: {
                n12 dispatcher = (n12) this.target;
                ((Integer) obj).getClass();
                // The three instanceof checks are independent ifs, so one object matching several
                // types runs each matching step.
                if (obj2 instanceof x00) {
                    x00 node = (x00) obj2;
                    hh1 nodes = dispatcher.h;
                    // The dispatcher's h set is created on first use, and the node is then added
                    // with k and passed to f.b.
                    if (nodes == null) {
                        hh1 emptySet = b72.a;
                        nodes = new hh1();
                        dispatcher.h = nodes;
                    }
                    nodes.k(node);
                    dispatcher.f.b(node);
                }
                if (obj2 instanceof oq0) {
                    dispatcher.e((oq0) obj2);
                }
                if (obj2 instanceof a02) {
                    ((a02) obj2).c();
                }
                return sy2.a;
            }
            case 10: {
                zo2 content = (zo2) this.target;
                kq0 composer = (kq0) obj;
                ((Integer) obj2).getClass();
                so.s(content, composer, pp1.S(1));
                return sy2.a;
            }
            case 11: {
                g33 value = (g33) this.target;
                kq0 composer = (kq0) obj;
                ((Integer) obj2).intValue();
                // Opens and closes an empty group under a fixed key, then returns target
                // unchanged.
                composer.c0(-187540580);
                composer.p(false);
                return value;
            }
            case 12: {
                hn2 label = (hn2) this.target;
                kq0 composer = (kq0) obj;
                ((Integer) obj2).getClass();
                // Returns label.b from inside an empty group.
                composer.c0(666084174);
                String str = label.b;
                composer.p(false);
                return str;
            }
            case 13: {
                ma image = (ma) this.target;
                kq0 composer = (kq0) obj;
                int intValue = ((Integer) obj2).intValue();
                // Emits a column holding an optional image box and a text line; the column node is
                // opened with g0() and closed by composer.p(true) after the text.
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    xe1 modifier = xe1.a;
                    af1 columnModifier = of2.d(modifier, 1.0F);
                    qy columnPolicy = oy.a(c70.d, kf0.r, composer, 0);
                    long hash = composer.T;
                    int compoundKey = (int) (hash ^ hash >>> 32);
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
                    ld setMeasurePolicy = k10.f;
                    mp1.U(setMeasurePolicy, composer, columnPolicy);
                    ld setLocals = k10.e;
                    mp1.U(setLocals, composer, locals);
                    Integer keyValue = compoundKey;
                    ld setKey = k10.g;
                    mp1.U(setKey, composer, keyValue);
                    f8 setKeyBlock = k10.h;
                    mp1.P(composer, setKeyBlock);
                    ld setModifier = k10.d;
                    mp1.U(setModifier, composer, materialized);
                    // Distinct group keys for the null and non-null image cases keep their
                    // contents apart when the image appears or disappears.
                    if (image == null) {
                        composer.c0(1891713655);
                        composer.p(false);
                    } else {
                        composer.c0(1891713656);
                        af1 boxModifier = of2.d(modifier, 1.0F);
                        eo center = kf0.j;
                        uc1 boxPolicy = bq.d(center, false);
                        long boxHash = composer.T;
                        int boxKey = (int) (boxHash ^ boxHash >>> 32);
                        it1 boxLocals = composer.l();
                        af1 boxMaterialized = nr.R(composer, boxModifier);
                        composer.g0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.q0();
                        }
                        mp1.U(setMeasurePolicy, composer, boxPolicy);
                        mp1.U(setLocals, composer, boxLocals);
                        // ih2.O stores boxKey using the same setKey and setKeyBlock that the
                        // column used.
                        ih2.O(boxKey, composer, setKey, composer, setKeyBlock);
                        mp1.U(setModifier, composer, boxMaterialized);
                        ts contentScale = v30.b;
                        // The painter is rebuilt only when composer.f reports a different image or
                        // the slot is empty.
                        boolean changed = composer.f(image);
                        Object remembered = composer.Q();
                        if (changed || remembered == r10.a) {
                            Bitmap bitmap = image.a;
                            int width = bitmap.getWidth();
                            // width in the high 32 bits, height in the low 32 bits
                            long size = 0xffffffffL & bitmap.getHeight() | (long) width << 32;
                            ap painter = new ap(image, size);
                            remembered = painter;
                            // g is set to 1 before the painter is stored, so the stored painter
                            // always carries it.
                            painter.g = 1;
                            composer.n0(remembered);
                        }
                        jp.d((ap) remembered, null, modifier, center, contentScale, 1.0F, null, composer, 56, 0);
                        // p(true) closes the box node; the 16.0F call from np1.e follows it, and
                        // p(false) then closes the non-null image group.
                        composer.p(true);
                        np1.e(16.0F, null, composer, 0);
                        composer.p(false);
                    }
                    // The text is emitted whether or not an image exists.
                    up2.b(mp1.X(2131886257, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    composer.p(true);
                } else {
                    composer.W();
                }
                return sy2.a;
            }
            case 14: {
                qa0 content = (qa0) this.target;
                kq0 composer = (kq0) obj;
                ((Integer) obj2).getClass();
                nr.k(content, composer, pp1.S(1));
                return sy2.a;
            }
            case 15: {
                Integer num = (Integer) this.target;
                kq0 composer = (kq0) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    tt0.b(mp1.J(num, composer), null, of2.i(xe1.a, si0.b), 0L, composer, 56, 8);
                } else {
                    composer.W();
                }
                return sy2.a;
            }
            case 16: {
                kq0 composer = (kq0) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    throw null;
                }
                composer.W();
                return sy2.a;
            }
            case 17: {
                kv0 content = (kv0) this.target;
                kq0 composer = (kq0) obj;
                ((Integer) obj2).getClass();
                content.a(pp1.S(1), composer);
                return sy2.a;
            }
            case 18: {
                at2 hostState = (at2) this.target;
                kq0 composer = (kq0) obj;
                ((Integer) obj2).getClass();
                nr.m(hostState, composer, pp1.S(1));
                return sy2.a;
            }
            case 19: {
                rp0 save = (rp0) this.target;
                s52 scope = (s52) obj;
                // target builds the list; each non-null element must pass scope.f's d check when a
                // validator is present, while null elements skip the check.
                List list = (List) save.h(scope, obj2);
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    Object element = list.get(index);
                    if (element != null) {
                        w52 validator = scope.f;
                        if (validator != null && !validator.d(element)) {
                            // For example, the list [a, null, b] with b rejected fails with "item
                            // at index 2 can't be saved: b".
                            throw new IllegalArgumentException(("item at index " + index + " can't be saved: " + element).toString());
                        }
                    }
                }
                // An empty list yields null; any other list is copied into a new ArrayList.
                return !list.isEmpty() ? new ArrayList<>(list) : null;
            }
            case 20: {
                un2 handler = (un2) this.target;
                zv1 change = (zv1) obj;
                // Only the ym1 value's a field reaches handler.e; the zv1 argument is not passed
                // on.
                handler.e(((ym1) obj2).a);
                return sy2.a;
            }
            case 21: {
                fe1 content = (fe1) this.target;
                kq0 composer = (kq0) obj;
                ((Integer) obj2).getClass();
                content.a(pp1.S(1), composer);
                return sy2.a;
            }
            case 22: {
                // builds the sheet anchors from the layout size and picks the target value
                ye2 partiallyExpanded = ye2.PartiallyExpanded;
                ye2 expanded = ye2.Expanded;
                xe2 sheet = (xe2) this.target;
                hx0 size = (hx0) obj;
                // fullHeight comes from c30.g applied to obj2's a field, and Hidden is always
                // anchored at it.
                float fullHeight = c30.g(((c30) obj2).a);
                Map map = new LinkedHashMap<>();
                ye2 hidden = ye2.Hidden;
                map.put(hidden, fullHeight);
                // The low 32 bits of size.a hold the content height.
                float contentHeight = (int) (size.a & 0xffffffffL);
                float halfHeight = fullHeight / 2.0F;
                // PartiallyExpanded is anchored at half the height only when the content is taller
                // than half and sheet.a is false. For example, fullHeight 800 and content 600 give
                // Hidden 800, PartiallyExpanded 400 and Expanded 200.
                if (contentHeight > halfHeight && !sheet.a) {
                    map.put(partiallyExpanded, halfHeight);
                }
                int contentHeightPx = (int) (0xffffffffL & size.a);
                if (contentHeightPx != 0) {
                    // Expanded sits where the content's top edge ends, clamped at 0; content 1000
                    // in an 800 height gives 0, and content 0 leaves Expanded out.
                    map.put(expanded, Math.max(0.0F, fullHeight - contentHeightPx));
                }
                kb1 anchors = new kb1(map);
                // The variable expanded is reused to hold the target. Ordinal 0 gives Hidden; 1
                // gives Expanded if it is anchored, else Hidden; 2 gives PartiallyExpanded,
                // falling back to Expanded and then Hidden; any other ordinal calls mo0.d() and
                // returns null.
                int ordinal = ((ye2) sheet.d.h.getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            mo0.d();
                            return null;
                        }
                        if (!map.containsKey(partiallyExpanded)) {
                            if (map.containsKey(expanded)) {
                                partiallyExpanded = expanded;
                            } else {
                                partiallyExpanded = hidden;
                            }
                        }
                        expanded = partiallyExpanded;
                    } else if (!map.containsKey(expanded)) {
                        expanded = hidden;
                    }
                } else {
                    expanded = hidden;
                }
                return new er1(anchors, expanded);
            }
            case 23:
                return notifyStateObservers(obj, obj2);
            case 24:
                return onSnapshotApplied(obj, obj2);
            case 25: {
                // counts matching context elements and rejects emissions from a foreign coroutine
                h52 collector = (h52) this.target;
                // Folds over context elements, starting from the count passed in obj.
                int count = (Integer) obj;
                c50 element = (c50) obj2;
                d50 key = element.getKey();
                c50 collectElement = collector.i.o(key);
                // For the kf0.R key, it walks up from the element through d72 parents until it
                // reaches collectJob or a non-d72 value; a missing parent handle ends the walk
                // with null.
                if (key == kf0.R) {
                    dz0 collectJob = (dz0) collectElement;
                    dz0 current = (dz0) element;
                    Object emissionParent = null;
                    while (current != null) {
                        if (current == collectJob || !(current instanceof d72)) {
                            emissionParent = current;
                            break;
                        }
                        xv handle = ((d72) current).N();
                        if (handle != null) {
                            current = handle.getParent();
                            continue;
                        }
                        current = null;
                    }
                    // The emission is accepted only when the walk ends exactly at collectJob, and
                    // the two values are equal when both are null.
                    if (emissionParent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // The count is incremented only when the collector has an element for this
                    // key.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // Any other element that differs from the collector's sets the count to
                    // Integer.MIN_VALUE; later increments start from there, so the count stays far
                    // below any real element count.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
            case 26: {
                g82 node = (g82) this.target;
                float floatValue = ((Float) obj).floatValue();
                float floatValue2 = ((Float) obj2).floatValue();
                // Hands both floats to an f82 started through nr.N on node.p0(), and returns TRUE
                // as soon as nr.N returns.
                nr.N(node.p0(), null, new f82(node, floatValue, floatValue2, null), 3);
                return Boolean.TRUE;
            }
            case 27: {
                ea2 content = (ea2) this.target;
                kq0 composer = (kq0) obj;
                ((Integer) obj2).getClass();
                content.a(pp1.S(7), composer);
                return sy2.a;
            }
            case 28: {
                s02 handler = (s02) this.target;
                zv1 change = (zv1) obj;
                ym1 offset = (ym1) obj2;
                // change.a() is called before the offset's a field is stored in handler.e.
                change.a();
                handler.e = offset.a;
                return sy2.a;
            }
            default:
                // Also reached for any kind outside 0 to 28; obj must be a Set and obj2 a bg2, or
                // the casts throw.
                return notifyIfRead((Set) obj, (bg2) obj2);
        }
    }
}
