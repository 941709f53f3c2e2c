/*
 * Composable content lambda that calls ProviderHelperKt.ScreenContent with the captured state
 * holder, modifier, scope, animation callback and brush, plus the Composer it is given.
 */
package unnamed;

public final class ScreenContentLambda extends Lambda implements Function2 {
    public final StateFlowHolder stateHolder;
    public final Modifier2 modifier;
    public final Scope2 scope;
    public final AnimationCallback animationCallback;
    public final wz brush;
    public final int changedFlags;

    public ScreenContentLambda(StateFlowHolder stateHolder, Modifier2 modifier, Scope2 scope, AnimationCallback animationCallback, wz brush, int changedFlags) {
        super(2);
        this.stateHolder = stateHolder;
        this.modifier = modifier;
        this.scope = scope;
        this.animationCallback = animationCallback;
        this.brush = brush;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit of the captured flags is forced on before pp1.S is applied, and the
        // result becomes ScreenContent's changed argument. For example, changedFlags 6 becomes 7
        // and changedFlags 7 stays 7.
        int changed = pp1.S(this.changedFlags | 1);
        ProviderHelperKt.ScreenContent(this.stateHolder, this.modifier, this.scope, this.animationCallback, this.brush, composer, changed);
        return Unit.INSTANCE;
    }
}
