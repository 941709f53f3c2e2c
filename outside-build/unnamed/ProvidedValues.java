/*
 * Holds three shared static values; loading the class also calls so.R with e4(23) once, before
 * provider is built from e4(24).
 */
package unnamed;

public abstract class ProvidedValues {

    public static final vs0 scopedWrapper =
            new vs0(nx0.l);

    public static final x03 valueHolder =
            new x03(mx0.l);

    public static final si2 provider;

    static {
        so.R(new e4(23));
        e4 factory = new e4(24);
        provider = new si2(factory);
    }
}
