/*
 * Composable body for a chip's content: a leading icon slot, a label row and a trailing icon slot,
 * laid out inside one outer node. It reads four motion specs from the composer and uses them for
 * the enter and exit animations. The outer node is built with a remembered ChipLayoutPolicy. The
 * label row is filled by invoking the brush field. The calls into the composer must stay in the
 * order shown, because each node must be started, created or reused, configured, and ended in
 * sequence.
 */
package unnamed;

public final class ChipLeadingTrailingContent implements SuspendFunction2 {
    public final float width;
    public final ComposeScope insets;
    public final SuspendFunction2 leadingIcon;
    public final long leadingIconColor;
    public final Brush brush;
    public final long trailingIconColor;

    public ChipLeadingTrailingContent(final float width, final ComposeScope insets, final SuspendFunction2 leadingIcon, final long leadingIconColor, final Brush brush, final long trailingIconColor) {
        this.width = width;
        this.insets = insets;
        this.leadingIcon = leadingIcon;
        this.leadingIconColor = leadingIconColor;
        this.brush = brush;
        this.trailingIconColor = trailingIconColor;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int intValue = ((Number)o2).intValue();
        int n;
        // The low two bits of the changed flags decide whether work can be skipped: a value of 2
        // passes false to shouldExecute, and 0, 1 or 3 pass true.
        if ((intValue & 0x3) != 0x2) {
            n = 1;
        }
        else {
            n = 0;
        }
        if (!composer.shouldExecute(intValue & 0x1, n != 0)) {
            // When the composer reports nothing to execute, the whole group is skipped and no node
            // is touched.
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Slow and fast effects drive the fades. Fast spatial drives the expansions. Default
        // effects drive the shrinks.
        final MotionSpec e0 = MotionTokens.value(MotionSchemeKey.SlowEffects, composer);
        final MotionSpec e2 = MotionTokens.value(MotionSchemeKey.FastEffects, composer);
        final MotionSpec e3 = MotionTokens.value(MotionSchemeKey.FastSpatial, composer);
        final MotionSpec e4 = MotionTokens.value(MotionSchemeKey.DefaultEffects, composer);
        final float width = this.width;
        final Modifiers a = Modifiers.INSTANCE;
        // The outer node has a minimum height of width and is padded by the stored insets.
        Modifier layoutCall = ComposeUiHelpers.paddingWithInsets(SizeModifiers.minHeight(a, width, 1), this.insets);
        Object q = composer.rememberedValue();
        // The layout policy is created only on the first composition and is then reused from the
        // composer's remembered slot.
        if (q == Markers.EMPTY) {
            q = new ChipLayoutPolicy();
            composer.updateRememberedValue(q);
        }
        final ChipLayoutPolicy policy = (ChipLayoutPolicy)q;
        final int i = CompositionKeys.currentKeyHash(composer);
        final LocalValues localMap = composer.currentLocalMap();
        layoutCall = Spacers.materialize(composer, layoutCall);
        final Layout2 b = NodeLayout.constructor;
        // Opens the outer node: a new node is created while inserting, otherwise the existing one
        // is reused. Then the policy, local map, key hash and modifier are set on it.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(b);
        }
        else {
            composer.useNode();
        }
        final ValueSetter f = NodeLayout.setMeasurePolicy;
        RuntimeHelpers.set(f, composer, policy);
        final ValueSetter e5 = NodeLayout.setLocalMap;
        RuntimeHelpers.set(e5, composer, localMap);
        final ValueSetter g = NodeLayout.setKeyHash;
        // The key hash is written only on insert, or when the remembered value differs from the
        // current hash.
        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), i)) {
            NodeUpdates.applyKeyHash(i, composer, i, g);
        }
        final ValueSetter d = NodeLayout.setModifier;
        RuntimeHelpers.set(d, composer, layoutCall);
        final Modifier withTestTag = VisibilityAnimationKt.withTestTag(a, "leadingIcon");
        final TextStyle q2 = DefaultSurfaceStyle.start;
        // The leading icon is visible only when leadingIcon is non-null. It enters by expanding
        // from the start plus a fade-in, and leaves by shrinking toward the start plus a fade-out.
        VisibilityAnimationKt.AnimatedVisibilityWithAnimation(this.leadingIcon != null, withTestTag, Transitions.expandHorizontally(e3, q2, 12).plus(Transitions.fadeIn(e0, 2)), Transitions.shrinkHorizontally(e4, q2, 12).plus(Transitions.fadeOut(e2, 2)), null, ComposableLambdaKt.rememberLambda(687705959, new ModeDispatchedContent(this.leadingIcon, this.leadingIconColor), composer), composer, 196656, 16);
        final Modifier withTestTag2 = VisibilityAnimationKt.withTestTag(a, "label");
        final Stroke a2 = ChipTokens.stroke;
        // The label gets 8 of symmetric horizontal padding and 0 vertical padding.
        final Modifier paddingSymmetricDefault = ComposeUiHelpers.paddingSymmetricDefault(withTestTag2, 8.0f, 0.0f, 2);
        // The label row uses the default arrangement and vertical centering for its measure
        // policy.
        final Painter a3 = Painters.rowPolicy(AnimationKt.defaultArrangement, DefaultSurfaceStyle.centerVertically, composer, 54);
        final int i2 = CompositionKeys.currentKeyHash(composer);
        final LocalValues localMap2 = composer.currentLocalMap();
        final Modifier r = Spacers.materialize(composer, paddingSymmetricDefault);
        // Opens the label row as a nested node, with the same create-or-reuse and setter sequence
        // as the outer node.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(b);
        }
        else {
            composer.useNode();
        }
        RuntimeHelpers.set(f, composer, a3);
        RuntimeHelpers.set(e5, composer, localMap2);
        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), i2)) {
            NodeUpdates.applyKeyHash(i2, composer, i2, g);
        }
        RuntimeHelpers.set(d, composer, r);
        final Brush brush = this.brush;
        Integer zero = 0;
        // The brush is invoked as the label's content, with the composer and changed flags of 0.
        brush.invoke(composer, zero);
        // Closes the label row node; the outer node stays open for the trailing slot.
        composer.end(true);
        // The trailing icon slot is composed with visibility fixed at false, animating from the
        // end edge with trailingIconColor content.
        VisibilityAnimationKt.AnimatedVisibilityWithAnimation(false, VisibilityAnimationKt.withTestTag(a, "trailingIcon"), Transitions.expandHorizontally(e3, DefaultSurfaceStyle.end, 12).plus(Transitions.fadeIn(e0, 2)), Transitions.shrinkHorizontally(e4, DefaultSurfaceStyle.end, 12).plus(Transitions.fadeOut(e2, 2)), null, ComposableLambdaKt.rememberLambda(1905252304, new TrailingIconContent(this.trailingIconColor), composer), composer, 196656, 16);
        // Closes the outer node opened at the start.
        composer.end(true);
        return Unit.INSTANCE;
    }
}
