/*
 * Exposes n51.l as one shared constant, DEFAULT_SPEC.
 */
package unnamed;

public abstract class DefaultSpecHolder {
    public static final n51 DEFAULT_SPEC = n51.l;
}
