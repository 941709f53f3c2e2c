/*
 * Base for immutable lists whose changing operations return a new list and leave this one as it
 * is. Membership checks go through indexOf. Iteration and sub-lists go through listIterator and
 * SubListView. Adding many elements at once copies this list into a builder, then appends.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class AbstractImmutableList
        extends BaseList {
    public AbstractImmutableList() {
        super(0);
    }

    @Override
    public final boolean contains(final Object o) {
        // True exactly when indexOf finds a position, so element matching follows whatever
        // equality indexOf uses.
        return indexOf(o) != -1;
    }

    @Override
    public final boolean containsAll(final Collection collection) {
        final Iterable iterable = (Iterable) collection;
        // An empty collection is contained in every list, even an empty one, so the loop is
        // skipped and the result is true.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return true;
        }
        // Stops at the first element not found; for this list [a, b], checking [a, c] returns
        // false once c misses.
        for (final Object next : iterable) {
            if (!this.contains(next)) {
                return false;
            }
        }
        return true;
    }

    public abstract AbstractImmutableList insertAt(final int n, final Object o);

    public abstract AbstractImmutableList plusElement(final Object object);

    public abstract ListBuilder builder();

    public abstract AbstractImmutableList filter(final ContainsOrRetainFunction function);

    public AbstractImmutableList plus(final Collection collection) {
        // The builder starts from this list, so the collection is appended after the existing
        // elements: [a] plus [b, c] builds [a, b, c].
        final ListBuilder builder = this.builder();
        builder.addAll(collection);
        return builder.build();
    }

    public abstract AbstractImmutableList removeAt(final int n);

    public abstract AbstractImmutableList replaceAt(final int n, final Object o);

    @Override
    public final Iterator iterator() {
        // Plain iteration is the list iterator started at index 0.
        return this.listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    public final List subList(final int n, final int n2) {
        // Returns a SubListView over this list between n and n2.
        return new SubListView(this, n, n2);
    }
}
