package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

/**
 * Builds the matrix from a view's local coordinates to its window coordinates: the global
 * (screen) matrix, shifted by the offset between the root view's window and screen positions.
 */
public final class ViewMatrixTransformer implements WindowMatrixCalculator {
    /**
     * The matrix and location fields are reused on every call; reset clears the previous result
     * before the new one is built.
     */
    public final Matrix matrix = new Matrix();
    public final int[] location = new int[2];

    @Override
    public void mapPointsToScreen(View view, float[] destination) {
        Matrix matrix = this.matrix;
        matrix.reset();
        view.transformMatrixToGlobal(matrix);

        // Walk up to the topmost View ancestor, because its screen and window positions differ by
        // exactly the window's offset on screen.
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            view = (View) parent;
            parent = view.getParent();
        }

        int[] location = this.location;
        view.getLocationOnScreen(location);
        int viewLeftOnScreen = location[0];
        int viewTopOnScreen = location[1];

        view.getLocationInWindow(location);
        int viewLeftOnWindow = location[0];
        int viewTopOnWindow = location[1];

        // Shifting by window minus screen position turns screen coordinates into window ones. For
        // example, a root at screen (0, 100) and window (0, 0) shifts by (0, -100).
        matrix.postTranslate(viewLeftOnWindow - viewLeftOnScreen, viewTopOnWindow - viewTopOnScreen);
        ComposeUiHelpers.matrixToFourByFour(matrix, destination);
    }
}
