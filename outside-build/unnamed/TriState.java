/*
 * Three-valued state, with ordinals in the order On, Off, Indeterminate.
 */
package unnamed;

public enum TriState {
    On,
    Off,
    Indeterminate;

    TriState() {
    }
}
