package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

// Shifts the canvas horizontally when the last line of the layout is ellipsized.
public final class EllipsisMarginSpan implements LeadingMarginSpan {

    @Override
    public void drawLeadingMargin(
            Canvas canvas,
            Paint paint,
            int x,
            int dir,
            int top,
            int baseline,
            int bottom,
            CharSequence text,
            int start,
            int end,
            boolean first,
            Layout layout) {
        // Both are needed below: layout to find the line and paint to work out the shift. If
        // either is null the canvas is left untouched.
        if (layout == null || paint == null) {
            return;
        }

        final int line = layout.getLineForOffset(start);

        // Only the last line is considered, and only when it is ellipsized.
        if (line == layout.getLineCount() - 1) {
            ThreadLocal threadLocal = zp2.a;
            if (layout.getEllipsisCount(line) > 0) {
                float translateBy = pp.X(layout, line, paint) + pp.Y(layout, line, paint);

                // Nothing to shift.
                if (translateBy == 0.0f) {
                    return;
                }

                // Nothing here restores the translation, so it stays on the canvas for whatever
                // draws after this call.
                canvas.translate(translateBy, 0);
            }
        }
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // No width is ever reserved. The span only moves the canvas.
        return 0;
    }
}
