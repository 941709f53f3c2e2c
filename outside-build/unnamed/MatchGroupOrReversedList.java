/*
 * Which kind an instance is depends only on the constructor used, and every override switches on
 * it. For match groups, the size counts group 0 as the whole match, unmatched groups read as an
 * empty string, and the search methods reject non-String arguments before delegating. For the
 * reversed view, get maps index i to lastIndex minus i, and the iterators are
 * ReversedListIterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Read-only list that either exposes the groups of a regex match (kind 0)
 * or a reversed view of another list (kind 1).
 */
public final class MatchGroupOrReversedList extends AbstractReadOnlyList {
    public final int kind;
    public final Object source;

    public MatchGroupOrReversedList(RegexMatchResult match) {
        super(0);
        this.kind = 0;
        this.source = match;
    }

    @Override
    public final int size2() {
        switch (this.kind) {
            case 0:
                // Group 0 is the whole match, hence the +1; a pattern with two capturing groups
                // has size 3.
                return ((RegexMatchResult) this.source).matcher.groupCount() + 1;
            default:
                return ((List) this.source).size();
        }
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.contains((String) obj);
            default:
                return super.contains(obj);
        }
    }

    @Override
    public final Object get(int i) {
        switch (this.kind) {
            case 0:
                String group = ((RegexMatchResult) this.source).matcher.group(i);
                // Matcher.group returns null for a group that did not take part in the match; it
                // is shown as "", so contains("") can be true.
                return group == null ? "" : group;
            default:
                List list = (List) this.source;
                // Example: for a wrapped list of size 3, lastIndex is 2, so i=0 reads element 2
                // and i=3 throws.
                if (i < 0 || i > ListSizeKt.lastIndex(this)) {
                    throw new IndexOutOfBoundsException(StringBuilders.wrapInt(i, "Element index ", " must be in range [")
                            .append(new IntStepRange(0, ListSizeKt.lastIndex(this), 1)).append("].").toString());
                }
                // index from the end of the wrapped list
                return list.get(ListSizeKt.lastIndex(this) - i);
        }
    }

    @Override
    public int indexOf(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof String)) {
                    return -1;
                }
                return super.indexOf((String) obj);
            default:
                return super.indexOf(obj);
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 1:
                return new ReversedListIterator(this, 0);
            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof String)) {
                    return -1;
                }
                return super.lastIndexOf((String) obj);
            default:
                return super.lastIndexOf(obj);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.kind) {
            case 1:
                return new ReversedListIterator(this, 0);
            default:
                return super.listIterator();
        }
    }

    @Override
    public ListIterator listIterator(int i) {
        switch (this.kind) {
            case 1:
                // The start position is passed through unchanged to the reversed iterator.
                return new ReversedListIterator(this, i);
            default:
                return super.listIterator(i);
        }
    }

    /**
     * list.getClass() throws NullPointerException for a null list before it is stored.
     */
    public MatchGroupOrReversedList(final List list) {
        super(0);
        this.kind = 1;
        list.getClass();
        this.source = list;
    }
}
