/*
 * Stores key-value nodes in a doubly linked list in insertion order, with a size counter that
 * putIfAbsent keeps in step. Lookup walks from head comparing keys with equals, so each insertion
 * costs time linear in the size. Every iterator handed out is recorded in a WeakHashMap, so
 * tracking does not keep an iterator alive once callers drop it. equals, hashCode and toString
 * each walk the entries through such an iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/** Insertion-ordered linked map whose live iterators are tracked weakly. */
public final class SafeIterableMap implements Iterable {
    public Node head;
    public Node tail;
    public final WeakHashMap iterators = new WeakHashMap();
    public int size = 0;

    /**
     * Returns the existing value unchanged when the key is present; otherwise appends a new node
     * at the tail, bumps size and returns null. A stored null value also yields null, so null
     * alone does not show that an insert happened.
     */
    public final Object putIfAbsent(KeyType key, ValueType valueType) {
        Node node = this.head;
        while (node != null && !node.key.equals(key)) {
            node = node.next;
        }
        if (node != null) {
            return node.value;
        }
        Node node3 = new Node(key, valueType);
        this.size++;
        Node node2 = this.tail;
        // With an empty list the new node becomes both head and tail.
        if (node2 == null) {
            this.head = node3;
            this.tail = node3;
        } else {
            node2.next = node3;
            node3.prev = node2;
            this.tail = node3;
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap safeIterableMap = (SafeIterableMap) other;
        // Different sizes end the comparison early; equal sizes still need the walk over entries.
        if (this.size != safeIterableMap.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = safeIterableMap.iterator();
        while (true) {
            SafeIterator safeIterator = (SafeIterator) it;
            if (!safeIterator.hasNext()) {
                break;
            }
            SafeIterator safeIterator2 = (SafeIterator) it2;
            if (!safeIterator2.hasNext()) {
                break;
            }
            Object next = safeIterator.next();
            Object next2 = safeIterator2.next();
            if ((next == null && next2 != null) || (next != null && !next.equals(next2))) {
                return false;
            }
        }
        // True only if both iterators ran out together, which also catches one ending before the
        // other.
        return !it.hasNext() && !((SafeIterator) it2).hasNext();
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (true) {
            SafeIterator safeIterator = (SafeIterator) it;
            if (!safeIterator.hasNext()) {
                return i;
            }
            // Sums the entry hashes, so the result does not depend on entry order.
            i += ((Map.Entry) safeIterator.next()).hashCode();
        }
    }

    @Override
    public final Iterator iterator() {
        Node node = this.head;
        Node node2 = this.tail;
        SafeIterator safeIterator = new SafeIterator();
        // The tail goes into start and the head into end.
        safeIterator.start = node2;
        safeIterator.end = node;
        // Registered with a placeholder value; the entry drops out of the weak map once the
        // iterator is unreachable.
        this.iterators.put(safeIterator, Boolean.FALSE);
        return safeIterator;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator it = iterator();
        while (true) {
            SafeIterator safeIterator = (SafeIterator) it;
            if (!safeIterator.hasNext()) {
                return sb.append("]").toString();
            }
            sb.append(((Map.Entry) safeIterator.next()).toString());
            // The separator is added only when another entry follows, so the last entry has none.
            if (safeIterator.hasNext()) {
                sb.append(", ");
            }
        }
    }
}
