/*
 * renderKeypad wraps its dm content in a composable lambda, hands it to zn.d with direction Ltr,
 * and stores a ti0 block holding the same arguments on the composer's update scope.
 */
package unnamed;

import java.util.List;

/**
 * Keypad key labels and a keypad composable laid out left to right.
 */
public abstract class KeypadBar {

    /**
     * Twelve labels in list order: ten digits plus the two non-digit entries.
     */
    public final static List keypadLabels = bp.J(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "fp", "0", "dl"});

    public static final void renderKeypad(boolean enabled, np0 onKey, cp0 onPrimary, cp0 onSecondary, af1 modifier, kq0 composer, final int changed) {
        composer.e0(-1923273497);
        final int flags = (composer.g(enabled) ? 4 : 2) | changed | (composer.h(onKey) ? 32 : 16) | (composer.h(onPrimary) ? 256 : 128) | (composer.h(onSecondary) ? 2048 : 1024) | 24576;
        // When composer.T returns true the content is composed and the modifier argument is
        // replaced by xe1.a; otherwise W skips, and ti0 receives whichever modifier results.
        if (composer.T(flags & 1, (flags & 9363) != 9362)) {
            wz content = n42.z(1463459594, new dm(enabled, onPrimary, onSecondary, onKey), composer);
            zn.d(o11.Ltr, content, composer, 54);
            modifier = xe1.a;
        } else {
            composer.W();
        }
        final af1 mod = modifier;
        a02 updateScope = composer.t();
        if (updateScope != null) {
            ti0 block = new ti0(enabled, onKey, onPrimary, onSecondary, mod, changed);
            updateScope.d = block;
        }
    }
}
