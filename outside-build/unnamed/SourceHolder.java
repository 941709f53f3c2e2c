/*
 * Lifecycle implementation that only keeps the EmptyBinding passed to its constructor.
 */
package unnamed;

public final class SourceHolder implements Lifecycle {

    public final EmptyBinding source;

    public SourceHolder(EmptyBinding source) {
        this.source = source;
    }
}
