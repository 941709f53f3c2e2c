/*
 * Maps two controller callbacks to window flag calls: onStateChanged adds flag 16 when true,
 * setActive removes flag 8 when true, and both pass 0 when false.
 */
package unnamed;

import android.view.Window;

public final class WindowInsetsControllerLegacy extends InsetsControllerImpl {
    @Override
    public final void onStateChanged(boolean z) {
        WindowFlags.addFlags(this.insetsController, z ? 16 : 0);
    }

    @Override
    public final void setActive(boolean z) {
        WindowFlags.removeFlags(this.insetsController, z ? 8 : 0);
    }

    public WindowInsetsControllerLegacy(Window window) {
        super(window);
    }
}
