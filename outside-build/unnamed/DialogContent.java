/*
 * Composes a text-field-like input, or skips its group when the composer reports nothing to run.
 * Building the modifier starts from the caller's modifier. When an icon is present it adds
 * semantics, backed by a remembered callback, plus top padding. When enabled it also adds labelled
 * semantics, then applies a minimum size. The background colour is taken from the active or
 * inactive field colour depending on enabled. The remaining captured values go into a remembered
 * FieldContentLambda, and everything is passed to FieldLayouts.textField.
 */
package unnamed;

public final class DialogContent implements SuspendFunction2 {
    public final KeyboardHandler handler;
    public final int width;
    public final int height;
    public final boolean secure;
    public final Modifier2 modifier;
    public final SuspendFunction2 icon;
    public final boolean enabled;
    public final FieldColors colors;
    public final CardInputState state;
    public final AnimationCallback scope;
    public final boolean dismissible;
    public final TextStyle key;
    public final KeyboardSettings stateHolder;
    public final ShapeSpec shape;
    public final ThemeSpec theme;
    public final SuspendFunction2 trailing;
    public final InsetSpec insets;

    public DialogContent(Modifier2 modifier, SuspendFunction2 icon, boolean enabled,
                         FieldColors colors, CardInputState state, AnimationCallback scope,
                         boolean dismissible, TextStyle key, KeyboardSettings stateHolder,
                         KeyboardHandler handler, boolean secure, int width, int height,
                         ShapeSpec shape, ThemeSpec theme, SuspendFunction2 trailing, InsetSpec insets)
    {
        this.modifier = modifier;
        this.icon = icon;
        this.enabled = enabled;
        this.colors = colors;
        this.state = state;
        this.scope = scope;
        this.dismissible = dismissible;
        this.key = key;
        this.stateHolder = stateHolder;
        this.handler = handler;
        this.secure = secure;
        this.width = width;
        this.height = height;
        this.shape = shape;
        this.theme = theme;
        this.trailing = trailing;
        this.insets = insets;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();

        // The second argument is false only when the low two bits equal 2: flags 2 give false, and
        // flags 3 give true.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Modifier2 modifier2;
            // Each branch opens and closes its own replace group with a different key, so the
            // remembered slot read below exists only in the icon branch's group.
            if (this.icon != null) {
                composer.startReplaceGroup(-1901539802);

                Object remembered = composer.rememberedValue();
                // On first composition the slot holds the EMPTY marker, so the callback is created
                // once and stored. Later recompositions reuse the stored instance.
                if (remembered == Markers.EMPTY) {
                    remembered = new Lambda(27);
                    composer.updateRememberedValue(remembered);
                }
                AnimationCallback semanticsCallback = (AnimationCallback) remembered;

                // Only the top padding comes from ResultHelpers.topPadding; the other three sides
                // are 0.
                modifier2 = Paddings.paddingValuesDefault(
                        new SemanticsModifier(semanticsCallback, true),
                        0.0f,
                        ResultHelpers.topPadding(composer),
                        0.0f,
                        0.0f,
                        13);

                composer.endReplaceGroup(false);

            } else {
                composer.startReplaceGroup(-1901156115);
                modifier2 = Modifiers.EMPTY;
                composer.endReplaceGroup(false);
            }

            // The icon-dependent modifier is applied after the caller's modifier.
            final Modifier2 combinedModifier = this.modifier.then(modifier2);

            String actionLabel = TextKt.stringResource(2131886254, composer);
            boolean z = this.enabled;

            // The labelled semantics are added only when enabled. In both cases the result gets a
            // minimum size of 280 by 56.
            Modifier2 sizeModifier = SizeModifiers.defaultMinSize(
                    z
                            ? ClickableKt.semantics(combinedModifier, false, new SemanticsLambda(actionLabel, 6))
                            : combinedModifier,
                    280.0f,
                    56.0f);

            FieldColors colorsForDialog2 = this.colors;
            // The background colour follows the same enabled flag that decides the semantics.
            long j = z ? colorsForDialog2.activeColor : colorsForDialog2.inactiveColor;
            ColorValue backgroundColor = new ColorValue(j);


            SuspendFunction2 trailing2 = this.trailing;
            InsetSpec contentPadding = this.insets;
            CardInputState state2 = this.state;
            boolean dismissible2 = this.dismissible;
            boolean secure2 = this.secure;
            ShapeSpec shape2 = this.shape;
            ThemeSpec theme2 = this.theme;
            boolean enabled2 = this.enabled;
            SuspendFunction2 icon2 = this.icon;
            // The inner content captures the state, flags, shape, theme, icon, trailing content,
            // colours and padding it needs to draw the field.
            ComposableLambdaImpl content = ComposableLambdaKt.rememberLambda(674541106,
                    new FieldContentLambda(state2, dismissible2, secure2, shape2, theme2, enabled2, icon2, trailing2, colorsForDialog2, contentPadding), composer);

            // null is passed in the position after the shape, and the composer is passed with
            // flags 0.
            FieldLayouts.textField(
                    state2, scope,
                    sizeModifier, dismissible,
                    key,
                    stateHolder, handler,
                    secure,
                    width, height,
                    shape, null,
                    theme,
                    backgroundColor,
                    content,
                    composer, 0);

        } else {
            // When composition is not needed, the whole group is skipped.
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
