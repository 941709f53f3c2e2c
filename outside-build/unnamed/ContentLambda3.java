/*
 * Composable body that packs its stored settings into an inner composable lambda and hands that
 * lambda to an outer Brush to place. invoke runs only when shouldExecute allows, given bit 0 and
 * whether the flags masked with 3 differ from 2; otherwise it skips the group.
 */
package unnamed;

public final class ContentLambda3 implements ClickHandler {
    /**
     * Holds the outer Brush, not a transition; it is the only field not forwarded to the inner
     * lambda, which gets the rest in constructor order.
     */
    public final Brush transition;
    public final Transition state;
    public final TextStyle textStyle;
    public final int maxLines;
    public final int minLines;
    public final FontResolver fontResolver;
    public final CardInputState fontFamily;
    public final FontFamilyHolder fontWeight;
    public final UiModifier colorStart;
    public final UiModifier colorEnd;
    public final UiModifier colorMiddle;
    public final UiModifier colorAccent;
    public final ShapeSpec shape;
    public final LayoutAlignment alignment;
    public final boolean enabled;
    public final ActionLambda content;
    public final OffsetMapping density;
    public final Density layoutDirection;

    public ContentLambda3(Brush brush, Transition transition, TextStyle textStyle, int i, int i2, FontResolver fontResolver, CardInputState cardInputState, FontFamilyHolder fontFamilyHolder, UiModifier modifier2, UiModifier modifier4, UiModifier modifier5, UiModifier modifier6, ShapeSpec shapeSpec, LayoutAlignment alignment, boolean z, ActionLambda actionLambda, OffsetMapping offsetMapping, Density density) {
        this.transition = brush;
        this.state = transition;
        this.textStyle = textStyle;
        this.maxLines = i;
        this.minLines = i2;
        this.fontResolver = fontResolver;
        this.fontFamily = cardInputState;
        this.fontWeight = fontFamilyHolder;
        this.colorStart = modifier2;
        this.colorEnd = modifier4;
        this.colorMiddle = modifier5;
        this.colorAccent = modifier6;
        this.shape = shapeSpec;
        this.alignment = alignment;
        this.enabled = z;
        this.content = actionLambda;
        this.density = offsetMapping;
        this.layoutDirection = density;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
            // Built on each run under a fixed key from the current field values.
            Brush brushRememberComposableLambda = ComposableLambdaKt.composableLambda(-44346382, new ContentLambdaInner(this.state, this.textStyle, this.maxLines, this.minLines, this.fontResolver, this.fontFamily, this.fontWeight, this.colorStart, this.colorEnd, this.colorMiddle, this.colorAccent, this.shape, this.alignment, this.enabled, this.content, this.density, this.layoutDirection), composer);
            Integer flags = 6;
            // The flags value 6 goes to the outer Brush together with the inner lambda.
            this.transition.invoke(brushRememberComposableLambda, composer, flags);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
