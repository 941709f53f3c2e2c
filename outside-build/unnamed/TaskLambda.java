/*
 * Composable wrapper that forwards captured date picker state, a modifier, a long value, two text
 * styles and content to TextBlocks.render. The last constructor int is not stored.
 */
package unnamed;

public final class TaskLambda implements SuspendFunction2 {
    public final DatePickerState config;
    public final Modifier2 modifier;
    public final long seed;
    public final TextStyle key;
    public final TextStyle altKey;
    public final ComposableContent callback;

    public TaskLambda(DatePickerState datePickerState, Modifier2 modifier, long j, TextStyle key, TextStyle altKey, ComposableContent content, int i) {
        this.config = datePickerState;
        this.modifier = modifier;
        this.seed = j;
        this.key = key;
        this.altKey = altKey;
        this.callback = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from a fixed constant; the Integer argument is only type-checked by its
        // cast.
        int flags = TextKt.updateChangedFlags(9);
        TextBlocks.render(this.config, this.modifier, this.seed, this.key, this.altKey, this.callback, composer, flags);
        return Unit.INSTANCE;
    }
}
