package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class InsetsControllerImpl extends ar1 {
    public final WindowInsetsController insetsController;
    public final Window window;

    public InsetsControllerImpl(Window window) {
        super();
        this.insetsController = window.getInsetsController();
        this.window = window;
    }

    /**
     * The decor-view flags are also set whenever a window is held; the controller's appearance is
     * updated in every case. Clearing removes only the mask bits, so other flags stay. Example:
     * 0x10 with the status mask 0x2000 set gives 0x2010.
     */
    public final void setSystemBarsFlags(int mask, int appearance, boolean value) {
        Window w = this.window;
        if (w != null) {
            if (value) {
                View decorView = w.getDecorView();
                int visibilityFlags = decorView.getSystemUiVisibility();
                decorView.setSystemUiVisibility(visibilityFlags |= mask);
            } else {
                View decorView = w.getDecorView();
                int visibilityFlags = decorView.getSystemUiVisibility();
                decorView.setSystemUiVisibility(visibilityFlags &= ~mask);
            }
        }

        WindowInsetsController appearanceLightsController = this.insetsController;
        if (value) {
            // Passing appearance as both value and mask changes only that bit.
            appearanceLightsController.setSystemBarsAppearance(appearance, appearance);
        } else {
            c43.e(appearanceLightsController, appearance);
        }
    }

    @Override
    public void w(boolean apply) {
        setSystemBarsFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, apply);
    }

    @Override
    public void x(boolean active) {
        setSystemBarsFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, active);
    }
}
