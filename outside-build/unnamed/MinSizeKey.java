/*
 * Node element keyed by a TextStyle: equal styles give equal keys, and createState builds a
 * MinSizeNode from the style. applyState resolves the style against the node's layout direction
 * and updates the node's style and font resolver. It then updates the node's min-size state and
 * invalidates measurement. A node without min-size state leads to illegalState instead.
 */
package unnamed;

final class MinSizeKey extends NodeElement {

    public final TextStyle style;

    public MinSizeKey(TextStyle style) {
        this.style = style;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MinSizeKey)) {
            return false;
        }

        return ComposeUtils2.areEqual(this.style, ((MinSizeKey) obj).style);
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only the style; throws NullPointerException if style is
        // null.
        return this.style.hashCode();
    }

    @Override
    public final ObservedItem createState() {
        return new MinSizeNode(this.style);
    }

    @Override
    public final void applyState(ObservedItem item) {
        MinSizeNode node = (MinSizeNode) item;
        node.getClass();
        LayoutDirection direction = NodeAccess.requireLayoutNode(node).layoutDirection;
        // The style is resolved for the node's current layout direction before it reaches the
        // node.
        TextStyle resolved = SpacerKt.resolveDefaults(this.style, direction);
        node.updateStyle(resolved, (FontResolver) CompositionLocalAccess.currentValueOf(node, LocalKeys.FONT_RESOLVER));

        MinSizeState state = node.minSizeState;

        // Measurement is invalidated only after the state has been updated with the resolved
        // style.
        if (state != null) {
            MinSizeState.update(state, null, null, resolved, 23);
            MeasureUtils.invalidateMeasurement(node);
        } else {
            Errors.illegalState("Min size state is not set.");
            Padding.unreachable();
        }
    }
}
