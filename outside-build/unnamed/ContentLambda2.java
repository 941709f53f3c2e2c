/*
 * Captures every argument for ResultHelpers.decorationBox and forwards them when invoked with a
 * Composer and an Integer. Both branches of the tag switch make the same call with the same
 * values, so the tag does not change the result. The second invoke argument is only checked by its
 * cast to Integer. The changed flags come from a fixed constant, not from that argument. The
 * captured start and end values are forwarded as startMs and endMs, in the same position the
 * constructor received them.
 */
package unnamed;

public final class ContentLambda2 implements SuspendFunction2 {
    public final ComposableContent colorA;
    public final ComposableContent colorB;
    public final long startMs;
    public final long endMs;
    public final ComposeScope shape;
    public final Hint insets;
    public final ComposableLambdaImpl content;
    public final ComposableContent border;
    /**
     * Stored and switched on in invoke, but both branches behave the same.
     */
    public final int tag;

    public final ItemListState scope;
    public final Modifier2 modifier;
    public final int count;
    public final boolean enabled;
    public final boolean focusable;
    public final boolean visible;
    public final ComposableContent leading;
    public final ComposableContent trailing;
    public final ComposableContent prefix;
    public final ComposableContent suffix;
    public final float elevation;
    public final int index;
    public final int total;
    public final TextTransform layout;
    public final ComposableContent label;
    public final IndexFunction topBar;
    public final IndexFunction bottomBar;

    /**
     * unusedFlags is not stored; every other argument maps to the field of matching position.
     */
    public ContentLambda2(ItemListState scope, Modifier2 modifier, int count, boolean enabled,
                          boolean focusable, boolean visible,
                          ComposableContent leading, ComposableContent trailing,
                          ComposableContent prefix, ComposableContent suffix,
                          float elevation, long start, long end, ComposeScope shape,
                          ComposableContent colorA, ComposableContent colorB,
                          Hint insets, int index, int total,
                          TextTransform layout, ComposableContent label, ComposableLambdaImpl content,
                          ComposableContent border, IndexFunction topBar, IndexFunction bottomBar, int unusedFlags, int tag)
    {
        this.tag = tag;
        this.scope = scope;
        this.modifier = modifier;
        this.count = count;
        this.enabled = enabled;
        this.focusable = focusable;
        this.visible = visible;
        this.leading = leading;
        this.trailing = trailing;
        this.prefix = prefix;
        this.suffix = suffix;
        this.elevation = elevation;
        // start and end are kept as startMs and endMs and forwarded unchanged.
        this.startMs = start;
        this.endMs = end;
        this.shape = shape;
        this.colorA = colorA;
        this.colorB = colorB;
        this.insets = insets;
        this.index = index;
        this.total = total;
        this.layout = layout;
        this.label = label;
        this.content = content;
        this.border = border;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int tag = this.tag;
        Unit unit = Unit.INSTANCE;
        switch (tag) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ItemListState scope1 = this.scope;
                // getClass() throws NullPointerException if scope is null, before anything is
                // rendered.
                scope1.getClass();
                // The flag value is the same on every call, whatever Integer was passed in.
                int flags = TextKt.updateChangedFlags(196609);
                // Arguments follow the constructor's order, with the composer and flags appended
                // last.
                ResultHelpers.decorationBox(
                        scope1, modifier, count,
                        this.enabled, focusable, visible,
                        leading, trailing,
                        prefix, this.suffix, elevation,
                        startMs, endMs, shape, colorA, colorB,
                        insets, index, total, layout,
                        label, content, border, topBar, bottomBar, composer, flags
                );
                return unit;
            }
            // Identical to case 0, so any tag value renders the same decoration box.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ItemListState scope1 = this.scope;
                scope1.getClass();
                // Same fixed flag computation as in case 0.
                int flags = TextKt.updateChangedFlags(196609);
                ResultHelpers.decorationBox(
                        scope1, modifier, count,
                        this.enabled, focusable, visible,
                        leading, trailing,
                        prefix, this.suffix, elevation,
                        startMs, endMs, shape, colorA, colorB,
                        insets, index, total, layout,
                        label, content, border, topBar, bottomBar, composer, flags
                );
                return unit;
            }
        }
    }
}
