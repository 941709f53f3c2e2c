/*
 * Callback that casts its argument to ModelParams and otherwise ignores it. It returns a new
 * ViewModelFactory over holder, passing 1 when kind is 0 and 0 for any other kind.
 */
package unnamed;

public final class ViewModelFactoryLambda implements AnimationCallback
{

    public final int kind;

    public final StateFlowHolder holder;

    public ViewModelFactoryLambda(StateFlowHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        StateFlowHolder holder = this.holder;
        ModelParams params = (ModelParams)obj;
        switch (kind) {
            case 0:
                return new ViewModelFactory(holder, 1);
            default:
                return new ViewModelFactory(holder, 0);
        }
    }
}
