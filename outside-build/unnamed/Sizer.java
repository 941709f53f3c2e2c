/*
 * Extends ViewState with four intrinsic size queries taking a scope, a ValueHolder and an int,
 * plus measure, which takes constraints as a long and returns vc1.
 */
package unnamed;

public interface Sizer extends ViewState {
    public int minWidth(IntrinsicScope intrinsicScope, ValueHolder valueHolder, int height);

    public int minHeight(IntrinsicScope intrinsicScope, ValueHolder valueHolder, int height);

    public int maxWidth(IntrinsicScope intrinsicScope, ValueHolder valueHolder, int height);

    public int maxHeight(IntrinsicScope intrinsicScope, ValueHolder valueHolder, int height);

    public vc1 measure(wc1 measureScope, ValueHolder measurable, long constraints);
}
