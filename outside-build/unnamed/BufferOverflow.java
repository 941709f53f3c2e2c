/*
 * Three policies for a full buffer: suspend, drop the oldest value, or drop the latest value.
 */
package unnamed;

public enum BufferOverflow {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
