/*
 * Immutable holder for a required Spec plus a nullable duration in milliseconds and a gb value.
 */
package unnamed;

public final class Motion {
    public final Spec spec;
    public final Integer durationMillis;
    public final gb easing;

    public Motion(Spec spec, Integer durationMillis, gb easing) {
        // Throws NullPointerException on a null spec.
        spec.getClass();
        this.spec = spec;
        this.durationMillis = durationMillis;
        this.easing = easing;
    }
}
