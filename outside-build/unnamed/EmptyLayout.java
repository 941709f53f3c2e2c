/*
 * A zd0 subclass whose drawing and display-list dispatch are both empty, so it renders nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class EmptyLayout extends zd0 {
    // Intentionally draws nothing.
    @Override
    public final void dispatchDraw(Canvas canvas) {
    }

    @Override
    public final void dispatchGetDisplayList() {
    }

    public EmptyLayout(Context context) {
        super(context);
    }
}
