/*
 * Starts or cancels a pending focus exit from matching pointer changes, while subclasses decide
 * where focus goes through requestFocusOn. restoreFocus and cancelFocusExit look for another node
 * with mp1 visitors and fall back to this node's own choice when none is found; X, u0, e0 and v0
 * all end in cancelFocusExit.
 */
package unnamed;

import java.util.List;

/**
 * Node that reacts to main-pass pointer events whose changes match {@link #matchesKey}.
 */
public abstract class FocusNode extends ze1 implements jv2, cw1, c20 {

    public boolean hasPendingFocusExit;

    public abstract boolean matchesKey(int keyCode);

    public abstract void requestFocusOn(xv1 focusRequester);

    public FocusNode(jb defaultFocus, dc0 layoutInfo) {
        this.layoutInfo = layoutInfo;
        this.defaultFocus = defaultFocus;
    }

    public final void restoreFocus() {
        t02 aux = new t02();
        mp1.e0(this, new fh0(aux));
        FocusNode fpn = (FocusNode) aux.e;
        // A found node's defaultFocus wins; otherwise this node's own is used.
        jb focusRequester = fpn != null ? fpn.defaultFocus : null;
        if (focusRequester == null) {
            focusRequester = this.defaultFocus;
        }
        requestFocusOn(focusRequester);
    }

    public final void requestFocusExit() {
        p02 success = new p02();
        // The flag starts true and only the fc0 visit can clear it, so restoring is skipped only
        // when that visit sets it false.
        success.e = true;
        mp1.g0(this, new fc0(success));
        if (success.e) {
            restoreFocus();
        }
    }

    public final void cancelFocusExit() {
        // The pending flag is cleared first so repeated calls act once; the search runs only when
        // r is also set, and if it finds no node, focus is requested on null.
        if (this.hasPendingFocusExit) {
            this.hasPendingFocusExit = false;
            if (this.r) {
                t02 aux = new t02();
                mp1.e0(this, new e8(1, aux));
                FocusNode fpn = (FocusNode) aux.e;
                if (fpn != null) {
                    fpn.restoreFocus();
                } else {
                    requestFocusOn(null);
                }
            }
        }
    }

    public dc0 layoutInfo;

    public jb defaultFocus;

    @Override
    public final boolean V() {
        return false;
    }

    @Override
    public final void X() {
        e0();
    }

    @Override
    public final void e0() {
        cancelFocusExit();
    }

    @Override
    public final void l0() {
        return;
    }

    @Override
    public final long t() {
        // Without layoutInfo the constant gu2.a is returned; otherwise di2.g combines density.P of
        // 10, 40, 10 and 40.
        if (this.layoutInfo == null) {
            return gu2.a;
        }
        p90 density = jp.U(this).C;
        int i = gu2.b;
        return di2.g(density.P(10.0f), density.P(40.0f), density.P(10.0f), density.P(40.0f));
    }

    @Override
    public final void u0() {
        e0();
    }

    @Override
    public final void v0() {
        cancelFocusExit();
    }

    @Override
    public final void H(rv1 pointerEvent, sv1 pass, long bounds2) {
        if (pass != sv1.Main) {
            return;
        }
        List changes = pointerEvent.a;
        // Only the first matching change counts: type 4 marks an exit as pending and requests it,
        // type 5 cancels it, and any other type stops the loop without action.
        for (int i = 0, size = changes.size(); i < size; ++i) {
            zv1 change = (zv1) changes.get(i);
            if (matchesKey(change.i)) {
                int type = pointerEvent.f;
                if (type == 4) {
                    this.hasPendingFocusExit = true;
                    requestFocusExit();
                    return;
                } else {
                    if (type == 5) {
                        cancelFocusExit();
                        return;
                    }
                    return;
                }
            }
        }
    }

}
