/*
 * Semantics node for a two-state control: the base class gets a click action ov built from
 * onToggle and checked, and G0 writes the On or Off state, a kf0.A entry under tb2.s and, from SDK
 * 26, an autofill toggle value under tb2.t.
 */
package unnamed;

import android.os.Build;
import android.view.autofill.AutofillValue;

public final class ToggleSemanticsNode extends xw {

    public boolean checked;

    public np0 onToggle;

    public final r52 clearAction;

    public ToggleSemanticsNode(boolean checked, og1 transactor, boolean enabled, g42 role, np0 onToggle) {
        super(transactor, null, false, enabled, null, role, new ov(onToggle, checked, 3));
        this.checked = checked;
        this.onToggle = onToggle;
        this.clearAction = new r52(17, this);
    }

    @Override
    public final void G0(xb2 config) {
        vb2.f(config, this.checked ? et2.On : et2.Off);
        i9 value = kf0.A;
        wb2 key = tb2.s;
        d01[] properties = vb2.a;
        d01 property = properties[9];
        config.a(key, value);
        boolean toggled = this.checked;
        // AutofillValue exists only from API 26, so older devices get no autofill entry.
        ea autofillValue = Build.VERSION.SDK_INT >= 26 ? new ea(AutofillValue.forToggle(toggled)) : null;
        if (autofillValue != null) {
            wb2 autofillKey = tb2.t;
            d01 property2 = properties[10];
            config.a(autofillKey, autofillValue);
        }
        vb2.b(config, new aw(config, 1));
    }
}
