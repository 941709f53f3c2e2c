package unnamed;

public final class TopBarLayout implements AnimationCallback {
    public final MeasuredChild startPlaceable;
    public final int containerHeight;
    public final MeasuredChild centerPlaceable;
    public final MeasuredChild endPlaceable;
    public final long constraints;
    public final DensityConverter density;

    /**
     * hint and the two trailing ints are accepted but not stored.
     */
    public TopBarLayout(MeasuredChild startPlaceable, int containerHeight, MeasuredChild centerPlaceable, MeasuredChild endPlaceable, long constraints, DensityConverter density, LayoutHint hint, int unused1, int unused2) {
        this.startPlaceable = startPlaceable;
        this.containerHeight = containerHeight;
        this.centerPlaceable = centerPlaceable;
        this.endPlaceable = endPlaceable;
        this.constraints = constraints;
        this.density = density;
    }

    @Override
    public final Object invoke(Object o) {
        PlacementReceiver scope = (PlacementReceiver) o;
        // Vertical centring uses integer division. With a container height of 64 and a child
        // height of 48, y is 8.
        PlacementReceiver.place(scope, this.startPlaceable, 0, (this.containerHeight - this.startPlaceable.height) / 2);
        float inset = BarMetrics.startInset;
        // The middle child's left edge may not fall before the larger of the start inset in pixels
        // and the start child's width.
        int max = Math.max(this.density.toPx(inset), this.startPlaceable.width);
        int endWidth = this.endPlaceable.width;
        int centerWidth = this.centerPlaceable.width;
        float biasFraction = 0.0F;

        long constraints = this.constraints;
        // Center the middle child, then push it clear of the start and end children
        int startX = Math.round((1.0F + biasFraction) * ((ConstraintsUtils.maxWidth(constraints) - centerWidth) / 2.0F));
        int delta;
        // The start-side check wins: the end-side check runs only when no push to the right was
        // needed. With a minimum of 160, startX moves from 150 to 160.
        if (startX < max) {
            delta = max - startX;
            startX += delta;
        } else if (this.centerPlaceable.width + startX > ConstraintsUtils.maxWidth(constraints) - endWidth) {
            delta = ConstraintsUtils.maxWidth(constraints) - endWidth - (this.centerPlaceable.width + startX);
            startX += delta;
        }

        PlacementReceiver.place(scope, this.centerPlaceable, startX, (this.containerHeight - this.centerPlaceable.height) / 2);
        // The end child is flush with the constraint's max width, not the measured content.
        PlacementReceiver.place(scope, this.endPlaceable, ConstraintsUtils.maxWidth(constraints) - this.endPlaceable.width, (this.containerHeight - this.endPlaceable.height) / 2);
        return UnitResult.INSTANCE;
    }
}
