/*
 * Callback that passes one argument to two callbacks, first and then second, and returns Unit.
 */
package unnamed;

public final class ChainedConsumer implements AnimationCallback {

    public final int caseIndex;

    public final AnimationCallback first;

    public final AnimationCallback second;

    public ChainedConsumer(AnimationCallback first, AnimationCallback second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Each case calls first before second and returns Unit. Case 0 differs only in casting the
        // argument to String, so a non-String there throws ClassCastException before either
        // callback runs.
        switch(this.caseIndex) {
            case 0:
                String string = (String) obj;
                this.first.invoke(string);
                this.second.invoke(string);
                return unit;
            case 1:
                this.first.invoke(obj);
                this.second.invoke(obj);
                return unit;
            default:
                this.first.invoke(obj);
                this.second.invoke(obj);
                return unit;
        }
    }
}
