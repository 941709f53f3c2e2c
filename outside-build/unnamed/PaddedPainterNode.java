/*
 * Measures a single child and computes extra space before and after it along one axis. The amounts
 * come from where the child reports the painter line and from the two offsets. It then reports a
 * size that includes that space and hands placement to a j6. The axis is vertical when painter is
 * a vs0 and horizontal otherwise. The four intrinsic methods forward to ih2 unchanged.
 */
package unnamed;

public final class PaddedPainterNode extends ze1 implements w11 {

    public float offsetX;
    public float offsetY;
    public i6 painter;

    @Override
    public final int a(ba1 scope, pc1 measurable, int size) {
        return ih2.e(this, scope, measurable, size);
    }

    @Override
    public final int b(ba1 scope, pc1 measurable, int size) {
        return ih2.c(this, scope, measurable, size);
    }

    @Override
    public final int d(ba1 scope, pc1 measurable, int size) {
        return ih2.g(this, scope, measurable, size);
    }

    @Override
    public final int f(ba1 scope, pc1 measurable, int size) {
        return ih2.i(this, scope, measurable, size);
    }

    @Override
    public final vc1 g(wc1 scope, pc1 measurable, long constraints) {
        int placeableSize;
        int maxSize;

        i6 painter = this.painter;
        float offsetX = this.offsetX;
        float offsetY = this.offsetY;
        boolean vertical = painter instanceof vs0;
        // The constraints passed to the child come from c30.a with a different last argument for
        // each axis: 11 when vertical, 14 otherwise.
        mu1 placeable = measurable.d(!vertical ? c30.a(constraints, 0, 0, 0, 0, 14) : c30.a(constraints, 0, 0, 0, 0, 11));
        int linePosition = placeable.V(painter);
        // A result of Integer.MIN_VALUE is replaced by 0, so that sentinel never reaches the
        // subtraction below.
        if (linePosition == Integer.MIN_VALUE) {
            linePosition = 0;
        }
        if (vertical) {
            placeableSize = placeable.f;
        } else {
            placeableSize = placeable.e;
        }
        if (vertical) {
            maxSize = c30.g(constraints);
        } else {
            maxSize = c30.h(constraints);
        }
        int beforePx;
        // A NaN offset contributes 0 px on that side; any other offset is converted through
        // scope.P.
        if (!Float.isNaN(offsetX)) {
            beforePx = scope.P(offsetX);
        } else {
            beforePx = 0;
        }
        // Example: linePosition 10, beforePx 24, maxSize 100 and placeableSize 40 give the call
        // mp1.n(14, 0, 60).
        int paddingBefore = mp1.n((beforePx - linePosition), 0, maxSize - placeableSize);

        int afterPx;
        if (!Float.isNaN(offsetY)) {
            afterPx = scope.P(offsetY);
        } else {
            afterPx = 0;
        }
        // The upper bound already subtracts paddingBefore. With the numbers above and afterPx 8,
        // the call is mp1.n(-22, 0, 60 - paddingBefore).
        int paddingAfter = mp1.n((afterPx - placeableSize + linePosition), 0, maxSize - placeableSize - paddingBefore);

        int placeableWidth = placeable.e;
        int width;
        if (!vertical) {
            // Only the measured axis grows by the two paddings, and there the result is also at
            // least c30.j(constraints). The other axis keeps the child's own size.
            width = Math.max(placeableWidth + paddingBefore + paddingAfter, c30.j(constraints));
        } else {
            width = placeableWidth;
        }
        int placeableHeight = placeable.f;
        int height;
        if (vertical) {
            height = Math.max(placeableHeight + paddingBefore + paddingAfter, c30.i(constraints));
        } else {
            height = placeableHeight;
        }

        return scope.b0(width, height, wg0.e, new j6(painter, offsetX, paddingBefore, width, paddingAfter, placeable, height));
    }
}
