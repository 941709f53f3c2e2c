/*
 * Holds a shared Brush content built at class load from the first lambda variant.
 */
package unnamed;

public abstract class DefaultAnimationSpecs {
    public static final Brush content;

    static {
        ComposeLambdaFactory first = ComposeLambdaFactory.VARIANT_0;
        content = new Brush(1121996006, first, false);
        ComposeLambdaFactory second = ComposeLambdaFactory.VARIANT_1;
        // Created but not kept
        new Brush(1716959002, second, false);
    }
}
