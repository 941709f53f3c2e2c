/*
 * Composable wrapper that holds every argument for a list item and replays the call to
 * ComposeFunctions.listItem with them. It ignores its second argument. It forces the lowest
 * changed flag on before recomputing the flags.
 */
package unnamed;

public final class ContentFunction implements SuspendFunction2 {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final ItemListState state;
    public final boolean enabled;
    public final AnimationCallback onValueChange;
    public final Callback onClick;
    public final Callback onLongClick;
    public final int changed;
    public final int defaults;

    public ContentFunction(final String title, final String subtitle, final boolean checked, final ItemListState state, final boolean enabled, final AnimationCallback onValueChange, final Callback onClick, final Callback onLongClick, final int changed, final int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.state = state;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        // Setting bit 0 of changed before updateChangedFlags makes the replayed call get its flags
        // from the stored value, not from the caller's.
        final int flags = ComposeFlags.updateChangedFlags(this.changed | 0x1);
        // The stored defaults are passed through unchanged, so parameters left at their defaults
        // the first time stay defaulted.
        ComposeFunctions.listItem(this.title, this.subtitle, this.checked, this.state, this.enabled, this.onValueChange, this.onClick, this.onLongClick, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
