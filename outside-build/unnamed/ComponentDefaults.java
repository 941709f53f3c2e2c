/*
 * Holds shared component defaults: two yq1 values and two button heights fixed once in the static
 * initializer, and two color sets that are built on first request and cached on the dy node passed
 * in.
 */
package unnamed;

public abstract class ComponentDefaults {
    public static final yq1 primaryStroke;
    public static final yq1 secondaryStroke;
    public static final float largeButtonHeight;
    public static final float smallButtonHeight;

    static {
        float extraSmall = VisibilityAnimationKt.ExtraSmallIconSize;
        float small = VisibilityAnimationKt.SmallIconSize;
        primaryStroke = new yq1(extraSmall, 8.0f, small, 8.0f);
        ComposeUiHelpers.insetsOf(16.0f, 8.0f, small, 8.0f);
        secondaryStroke = new yq1(12.0f, 8.0f, 12.0f, 8.0f);
        ComposeUiHelpers.insetsOf(12.0f, 8.0f, 16.0f, 8.0f);
        largeButtonHeight = 58.0f;
        smallButtonHeight = 40.0f;
    }

    public static or resolveButtonColors(kq0 composer) {
        final dy node = (dy) composer.j(fy.a);
        // The result is cached in node.X, so later calls that resolve the same node return the
        // same or instance; the two disabled roles go through wx.b with the factors 0.12 and 0.38.
        if (node.X == null) {
            node.X = new or(fy.d(node, ColorRole.Container), fy.d(node, ColorRole.Content), wx.b(0.12f, fy.d(node, ColorRole.DisabledContainer)), wx.b(0.38f, fy.d(node, ColorRole.DisabledContent)));
        }
        return node.X;
    }

    public static or resolveSurfaceColors(final dy node) {
        // This set is cached separately in node.Z, and the base color fills both its first and
        // third slots.
        if (node.Z == null) {
            final long baseColor = wx.h;
            final long primaryColor = fy.d(node, ThemeKeys.Primary);
            final long disabledColor = fy.d(node, ComposeUtils2.disabledContentKey);
            node.Z = new or(baseColor, primaryColor, baseColor, wx.b(ComposeUtils2.disabledContentAlpha, disabledColor));
        }
        return node.Z;
    }
}
