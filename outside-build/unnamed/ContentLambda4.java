/*
 * Recomposable body that redraws a styled surface from the arguments it stored at creation. The
 * incoming flags are only unboxed; the three stored flag words are passed instead, the first with
 * bit 0 set. Both the first and second go through updateChanged, while the third is passed as is.
 */
package unnamed;

public final class ContentLambda4 implements ClickHandler {
    public final UiModifier modifier;
    public final ColorHolder colors;
    public final ComposeScope shapes;
    public final boolean selected;
    public final OnClickHolder onClick;
    public final boolean enabled;
    public final InteractionSource interaction;
    public final IndicationSource indication;
    public final ContentSlot content;
    public final Alignment alignment;
    public final ChangeListener onChange;
    public final ActionLambda body;
    /**
     * flags and flags2 go through updateChanged on each call; flags3 is passed unchanged.
     */
    public final int flags;
    public final int flags2;
    public final int flags3;

    public ContentLambda4(UiModifier modifier, ColorHolder colors, ComposeScope shapes, boolean selected, OnClickHolder onClick, boolean enabled, InteractionSource interaction, IndicationSource indication, ContentSlot content, Alignment alignment, ChangeListener onChange, ActionLambda body, int flags, int flags2, int flags3) {
        this.modifier = modifier;
        this.colors = colors;
        this.shapes = shapes;
        this.selected = selected;
        this.onClick = onClick;
        this.enabled = enabled;
        this.interaction = interaction;
        this.indication = indication;
        this.content = content;
        this.alignment = alignment;
        this.onChange = onChange;
        this.body = body;
        this.flags = flags;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed in before updateChanged; the second word is passed without it.
        int iUpdateChanged = TextKt.updateChanged(this.flags | 1);
        int iUpdateChanged2 = TextKt.updateChanged(this.flags2);
        ComposeViewUtils.DrawStyledSurface(this.modifier, this.colors, this.shapes, this.selected, this.onClick, this.enabled, this.interaction, this.indication, this.content, this.alignment, this.onChange, this.body, composer, iUpdateChanged, iUpdateChanged2, this.flags3);
        return Unit.INSTANCE;
    }
}
